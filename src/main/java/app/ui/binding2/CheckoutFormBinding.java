/*
 * Binding for an address or checkout form. It has text inputs for name, phone, city and notes,
 * layouts for email, address and postcode, a country Dropdown with a flag, a phone-code layout,
 * terms and opt-in checkboxes, a switch, and two included bindings (addressPicker and
 * locationHelper). Two variables feed it: a GuestAddressViewModel through setProfileState and a
 * PrefixDropdownAdapter through setFormState. The constructor only stores the references it
 * receives; all binding logic belongs to the concrete subclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.adapter.PrefixDropdownAdapter;
import app.guestaddress.GuestAddressViewModel;
import app.timeslot.binding.CartItemBinding;

import be.dralera.core.view.Dropdown;
import be.dralera.core.view.TextInputLayoutWithFullHintLabel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CheckoutFormBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox optInCheckBox;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final SwitchCompat toggleSwitch;

    /**
     * emailLayout, addressLayout and postcodeLayout have no matching edit-text field here. Reach
     * their input through TextInputLayout.getEditText().
     */
    @NonNull
    public final TextInputLayout emailLayout;

    /**
     * Setting this ConstraintLayout Group's visibility applies to every view it references, so
     * those views show or hide together.
     */
    @NonNull
    public final Group detailsGroup;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final TextInputEditText phoneField;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputEditText nameField;

    @NonNull
    public final TextInputLayout addressLayout;

    @NonNull
    public final TextInputLayout cityLayout;

    @NonNull
    public final TextInputEditText cityField;

    @NonNull
    public final TextInputLayout postcodeLayout;

    @NonNull
    public final ScrollView scrollContainer;

    /**
     * Only this layout uses the custom TextInputLayoutWithFullHintLabel type; the other input
     * layouts are plain TextInputLayout.
     */
    @NonNull
    public final TextInputLayoutWithFullHintLabel hintLayout;

    @NonNull
    public final TextInputEditText notesField;

    @NonNull
    public final TextInputLayout dropdownLayout;

    @NonNull
    public final Dropdown countryDropdown;

    @NonNull
    public final ImageView flagIcon;

    @NonNull
    public final TextInputLayout phoneCodeLayout;

    /**
     * Its type is CartItemBinding from the timeslot package, not an address type, so go by the
     * type when using it.
     */
    @NonNull
    public final CartItemBinding addressPicker;

    /**
     * The included location entry (address_form_add_or_edit_flow): its button and the location
     * holder it is given under 68.
     */
    @NonNull
    public final InputButtonBinding locationHelper;

    @NonNull
    public final CheckBox termsCheckBox;

    @NonNull
    public final TextInputLayout termsLayout;

    /** Loading placeholder of the service and slot block, hidden once a selection arrives. */
    @NonNull
    public final View serviceAndSlotSkeleton;

    public GuestAddressViewModel profileState;

    /**
     * Despite the name, this holds a PrefixDropdownAdapter, the same type that setFormState
     * receives.
     */
    public PrefixDropdownAdapter formState;

    /**
     * The argument order matches the field order exactly. Many neighbours share a type (runs of
     * TextInputLayout, TextInputEditText fields, the infoIcon and flagIcon ImageViews, the optIn
     * and terms CheckBoxes), so a swapped argument compiles silently.
     */
    public CheckoutFormBinding(Object _bindingComponent, View _root,
            CheckBox optInCheckBox, Button submitButton, SwitchCompat toggleSwitch,
            TextInputLayout emailLayout, Group detailsGroup, TextInputLayout phoneLayout,
            TextInputEditText phoneField, ImageView infoIcon, TextView errorText,
            TextInputLayout nameLayout, TextInputEditText nameField, TextInputLayout addressLayout,
            TextInputLayout cityLayout, TextInputEditText cityField,
            TextInputLayout postcodeLayout, ScrollView scrollContainer,
            TextInputLayoutWithFullHintLabel hintLayout, TextInputEditText notesField,
            TextInputLayout dropdownLayout, Dropdown countryDropdown, ImageView flagIcon,
            TextInputLayout phoneCodeLayout, CartItemBinding addressPicker,
            InputButtonBinding locationHelper, CheckBox termsCheckBox, TextInputLayout termsLayout, View serviceAndSlotSkeleton) {
        // Reserves 39 local field slots in the base class for observed values.
        super(_bindingComponent, _root, 39);
        this.optInCheckBox = optInCheckBox;
        this.submitButton = submitButton;
        this.toggleSwitch = toggleSwitch;
        this.emailLayout = emailLayout;
        this.detailsGroup = detailsGroup;
        this.phoneLayout = phoneLayout;
        this.phoneField = phoneField;
        this.infoIcon = infoIcon;
        this.errorText = errorText;
        this.nameLayout = nameLayout;
        this.nameField = nameField;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.cityField = cityField;
        this.postcodeLayout = postcodeLayout;
        this.scrollContainer = scrollContainer;
        this.hintLayout = hintLayout;
        this.notesField = notesField;
        this.dropdownLayout = dropdownLayout;
        this.countryDropdown = countryDropdown;
        this.flagIcon = flagIcon;
        this.phoneCodeLayout = phoneCodeLayout;
        this.addressPicker = addressPicker;
        this.locationHelper = locationHelper;
        this.termsCheckBox = termsCheckBox;
        this.termsLayout = termsLayout;
        this.serviceAndSlotSkeleton = serviceAndSlotSkeleton;
    }

    /**
     * Nullable like setFormState below, so the concrete binding must cope with either variable
     * being cleared.
     */
    public abstract void setProfileState(@Nullable GuestAddressViewModel profileState);

    public abstract void setFormState(@Nullable PrefixDropdownAdapter formState);
}
