/*
 * Abstract data-binding holder for an address form. It exposes text inputs with their layouts for
 * name, phone, email, city, postal code, birthday, company and VAT, plus two checkboxes, a submit
 * button and four included sub-bindings. Alongside the views it keeps the form's view model, an
 * editor action listener, a country dropdown adapter, a field-selected callback and a submit
 * callback. The submit callback is set through the abstract setter; the other state fields are
 * plain public fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter.CountryDropdownAdapter;
import app.manageaddress.ManageAddressSdkViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ManageAddressFormBinding extends ViewDataBinding {

    public abstract void setSubmitCallback(Function0<Unit> submitCallback);

    /**
     * Included layouts are held as their own bindings, so their views are reached through these
     * fields.
     */
    public final InputButtonBinding headerInclude;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final CheckBox termsCheckbox;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final DropdownFieldBinding addressInclude;
    public final CheckBox newsletterCheckbox;
    public final TextInputEditText cityInput;
    public final TextInputLayout cityLayout;
    public final TextInputEditText postalInput;
    public final TextInputLayout postalLayout;
    /**
     * getExtraFields returns this same include.
     */
    public final HouseAdditionalDetailsBinding countryInclude;
    public final AbstractTextInputBinding regionInclude;
    public final TextInputEditText birthdayInput;
    public final TextInputLayout birthdayLayout;
    public final Button submitButton;
    public final TextInputEditText companyInput;
    public final TextInputLayout companyLayout;
    public final TextInputEditText vatInput;
    public final TextInputLayout vatLayout;

    /** The floor and lift fields: the base fragment binds its extra-fields holder to this include. */
    public HouseAdditionalDetailsBinding getExtraFields() { return countryInclude; }
    public ManageAddressSdkViewModel mFormState;
    /**
     * Platform callback for keyboard editor actions; it is null until assigned.
     */
    public TextView.OnEditorActionListener mEditorActionListener;
    public CountryDropdownAdapter mValidator;
    /**
     * Kotlin Function1 that takes a boxed Integer, so from Java the argument may be null.
     */
    public Function1<Integer, Unit> mOnFieldSelected;
    /**
     * Kotlin Function0 returning Unit; from Java it is called with invoke() and its result is
     * ignored.
     */
    public Function0<Unit> mSubmitCallback;

    public ManageAddressFormBinding(Object bindingComponent, View rootView, InputButtonBinding headerInclude, TextInputEditText nameInput, TextInputLayout nameLayout, CheckBox termsCheckbox, TextInputEditText phoneInput, TextInputLayout phoneLayout, TextInputEditText emailInput, TextInputLayout emailLayout, DropdownFieldBinding addressInclude, CheckBox newsletterCheckbox, TextInputEditText cityInput, TextInputLayout cityLayout, TextInputEditText postalInput, TextInputLayout postalLayout, HouseAdditionalDetailsBinding countryInclude, AbstractTextInputBinding regionInclude, TextInputEditText birthdayInput, TextInputLayout birthdayLayout, Button submitButton, TextInputEditText companyInput, TextInputLayout companyLayout, TextInputEditText vatInput, TextInputLayout vatLayout) {
        // 44 sets how many observable fields subclasses can track through ViewDataBinding, so
        // their local field ids must fall between 0 and 43.
        super(bindingComponent, rootView, 44);
        this.headerInclude = headerInclude;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.termsCheckbox = termsCheckbox;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.addressInclude = addressInclude;
        this.newsletterCheckbox = newsletterCheckbox;
        this.cityInput = cityInput;
        this.cityLayout = cityLayout;
        this.postalInput = postalInput;
        this.postalLayout = postalLayout;
        this.countryInclude = countryInclude;
        this.regionInclude = regionInclude;
        this.birthdayInput = birthdayInput;
        this.birthdayLayout = birthdayLayout;
        this.submitButton = submitButton;
        this.companyInput = companyInput;
        this.companyLayout = companyLayout;
        this.vatInput = vatInput;
        this.vatLayout = vatLayout;
    }
}
