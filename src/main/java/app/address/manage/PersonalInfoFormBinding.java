/*
 * Declares the binding for an address form: nineteen views fixed as final fields in the
 * constructor, and five variables, each paired with an abstract setter that a concrete binding
 * implements. The variables are two item-click listeners and three objects typed
 * TitleDropdownDelegate, PersonalInfoViewModel and PrefixDropdownAdapter. Three accessors at the
 * end return existing view fields under other names, so both names reach the same view object.
 */
package app.address.manage;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapter.PrefixDropdownAdapter;
import app.adapter.TitleDropdownDelegate;

import be.dralera.core.view.Dropdown;
import be.dralera.core.view.TextInputLayoutWithFullHintLabel;
import be.dralera.feature.ibiza.personal.info.container.ui.stepper.PersonalInfoStepperView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import personalinfo2.PersonalInfoViewModel;

public abstract class PersonalInfoFormBinding extends ViewDataBinding {
    public final TextInputLayout streetLayout;
    public final TextInputEditText streetInput;
    public final ScrollView formScroll;
    public final TextInputEditText houseNumberInput;
    public final TextInputLayout houseNumberLayout;
    public final TextInputEditText postcodeInput;
    public final TextInputLayout postcodeLayout;
    public final ConstraintLayout formContainer;
    public final TextInputLayoutWithFullHintLabel cityLayoutWithLabel;
    public final Dropdown stateDropdown;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final ImageView clearIcon;
    public final Button saveButton;
    public final PersonalInfoStepperView stepperView;
    public final TextView personalInfoTitle;
    public final TextInputLayout phoneLayout;
    public final Dropdown cityDropdown;
    public final Toolbar formToolbar;

    /**
     * Go by the setter parameter types: this holds a TitleDropdownDelegate, cityViewModel a
     * PersonalInfoViewModel and postcodeViewModel a PrefixDropdownAdapter.
     */
    public TitleDropdownDelegate stateViewModel;

    /**
     * An AdapterView.OnItemClickListener is called with the parent, clicked view, position and row
     * id when a list item is clicked.
     */
    public AdapterView.OnItemClickListener cityItemListener;

    public PersonalInfoViewModel cityViewModel;

    public PrefixDropdownAdapter postcodeViewModel;

    /**
     * Same listener type as cityItemListener; which dropdown each one serves is left to the
     * concrete binding.
     */
    public AdapterView.OnItemClickListener stateItemListener;

    /**
     * Two Dropdowns, five TextInputLayouts and four TextInputEditTexts share types among the
     * arguments, so swapping any pair of the same type compiles and binds the wrong view.
     */
    public PersonalInfoFormBinding(Object _bindingComponent, View _root,
        TextInputLayout streetLayout, TextInputEditText streetInput, ScrollView formScroll,
        TextInputEditText houseNumberInput, TextInputLayout houseNumberLayout,
        TextInputEditText postcodeInput, TextInputLayout postcodeLayout,
        ConstraintLayout formContainer, TextInputLayoutWithFullHintLabel cityLayoutWithLabel, Dropdown stateDropdown,
        TextInputEditText nameInput, TextInputLayout nameLayout, ImageView clearIcon,
        Button saveButton, PersonalInfoStepperView stepperView, TextView personalInfoTitle,
        TextInputLayout phoneLayout, Dropdown cityDropdown, Toolbar formToolbar) {
        // Fifteen observable local fields are registered, so a subclass may observe up to fifteen
        // values in slots 0 to 14.
        super(_bindingComponent, _root, 15);
        this.streetLayout = streetLayout;
        this.streetInput = streetInput;
        this.formScroll = formScroll;
        this.houseNumberInput = houseNumberInput;
        this.houseNumberLayout = houseNumberLayout;
        this.postcodeInput = postcodeInput;
        this.postcodeLayout = postcodeLayout;
        this.formContainer = formContainer;
        this.cityLayoutWithLabel = cityLayoutWithLabel;
        this.stateDropdown = stateDropdown;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.clearIcon = clearIcon;
        this.saveButton = saveButton;
        this.stepperView = stepperView;
        this.personalInfoTitle = personalInfoTitle;
        this.phoneLayout = phoneLayout;
        this.cityDropdown = cityDropdown;
        this.formToolbar = formToolbar;
    }

    /**
     * setCityListener and setStateListener take the listener type of cityItemListener and
     * stateItemListener; being abstract, they leave storage and wiring to the concrete binding.
     */
    public abstract void setCityListener(
            AdapterView.OnItemClickListener cityListener);

    public abstract void setStateListener(
            AdapterView.OnItemClickListener stateListener);

    public abstract void setPostcodeViewModel(
            PrefixDropdownAdapter postcodeViewModel);

    public abstract void setStateViewModel(
            TitleDropdownDelegate stateViewModel);

    public abstract void setCityViewModel(
            PersonalInfoViewModel cityViewModel);

    /** The birth date input: the container binding binds the birthday field to streetInput. */
    public TextInputEditText getBirthDateUnderlineView() { return streetInput; }

    /** Clears the birth date (bound to the clear-selection action). */
    public ImageView getRemoveDateOfBirth() { return clearIcon; }

    /** The form's message line, the only free text view of this layout. */
    public TextView getErrorText() { return personalInfoTitle; }
}
