/*
 * Declares the binding for a personal details form: twenty views fixed as final fields in the
 * constructor. It also holds three variables that concrete subclasses receive through abstract
 * setters: an AddressFormPresenter, a CountryDropdownAdapter and an Integer callback. Nothing here
 * reads the views or variables; it only fixes the shape a concrete binding must fill.
 */
package app.address.manage;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import address2.AddressFormPresenter;

import app.adapter.CountryDropdownAdapter;

import be.dralera.core.view.Dropdown;
import be.dralera.feature.ibiza.personal.info.container.ui.stepper.PersonalInfoStepperView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public abstract class PersonalInfoDetailsBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final TextInputEditText birthDateEditText;
    public final TextInputLayout birthDateInputLayout;
    public final AppCompatTextView switchLabel;
    public final SwitchCompat switchCompat;
    public final TextInputEditText dni;
    public final TextInputLayout dniLayout;
    public final ScrollView scrollView;
    public final Button breButton;
    public final Dropdown documentDropdown;
    public final TextInputLayout documentLayout;
    public final TextInputEditText firstName;
    public final TextInputLayout firstNameLayout;
    public final TextInputEditText lastName;
    public final TextInputLayout lastNameLayout;
    public final PersonalInfoStepperView stepper;
    public final TextInputEditText phone;
    public final TextInputLayout phoneLayout;
    public final TextView title;
    public final Toolbar toolbar;

    public AddressFormPresenter mDetailsViewModel;

    /**
     * Holds a CountryDropdownAdapter, matching setAddressViewModel's parameter type.
     */
    public CountryDropdownAdapter mAddressViewModel;

    /**
     * A Kotlin Function1 taking an Integer and returning Unit, so a Java lambda assigned here must
     * return Unit.INSTANCE.
     */
    public Function1<Integer, Unit> mSelectionListener;

    /**
     * Eleven parameters are TextInputEditText or TextInputLayout, so two swapped arguments of the
     * same type compile and silently bind the wrong view.
     */
    public PersonalInfoDetailsBinding(Object _bindingComponent, View _root,
        ConstraintLayout contentLayout, TextInputEditText birthDateEditText,
        TextInputLayout birthDateInputLayout, AppCompatTextView switchLabel, SwitchCompat switchCompat,
        TextInputEditText dni, TextInputLayout dniLayout, ScrollView scrollView, Button breButton,
        Dropdown documentDropdown, TextInputLayout documentLayout, TextInputEditText firstName,
        TextInputLayout firstNameLayout, TextInputEditText lastName, TextInputLayout lastNameLayout,
        PersonalInfoStepperView stepper, TextInputEditText phone, TextInputLayout phoneLayout,
        TextView title, Toolbar toolbar) {
        // Registers 26 observable local fields with the superclass, so a subclass can watch up to
        // 26 values in slots 0 to 25.
        super(_bindingComponent, _root, 26);
        this.contentLayout = contentLayout;
        this.birthDateEditText = birthDateEditText;
        this.birthDateInputLayout = birthDateInputLayout;
        this.switchLabel = switchLabel;
        this.switchCompat = switchCompat;
        this.dni = dni;
        this.dniLayout = dniLayout;
        this.scrollView = scrollView;
        this.breButton = breButton;
        this.documentDropdown = documentDropdown;
        this.documentLayout = documentLayout;
        this.firstName = firstName;
        this.firstNameLayout = firstNameLayout;
        this.lastName = lastName;
        this.lastNameLayout = lastNameLayout;
        this.stepper = stepper;
        this.phone = phone;
        this.phoneLayout = phoneLayout;
        this.title = title;
        this.toolbar = toolbar;
    }

    public abstract void setAddressViewModel(
            CountryDropdownAdapter addressViewModel);

    /**
     * The callback is run through invoke with an Integer; the setter stays abstract, so how it
     * reaches the views is up to the concrete binding.
     */
    public abstract void setSelectionListener(
            Function1<Integer, Unit> selectionListener);

    /**
     * Abstract like the other two setters; mDetailsViewModel is the field of the matching type,
     * AddressFormPresenter.
     */
    public abstract void setDetailsViewModel(
            AddressFormPresenter detailsViewModel);
}
