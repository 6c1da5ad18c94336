/*
 * Maps the 28 tagged views of the guest details layout into the fields that CheckoutFormBinding
 * declares, and attaches the two included layouts as child bindings. A dirty-flag bitmask records
 * what changed: each typed setter stores its value, sets its bit and requests a rebind.
 * executeBindings clears the mask and then only runs the children. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to both children, so they rebind, report
 * and observe together with the parent.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapter.PrefixDropdownAdapter;
import app.guestaddress.GuestAddressViewModel;
import app.timeslot.binding.CartItemBinding;
import be.dralera.core.view.Dropdown;
import be.dralera.core.view.TextInputLayoutWithFullHintLabel;
import be.dralera.my.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of fragment_your_details: the guest details form with name, contact, address and notes
 * inputs, the country dropdown and the included address picker and location entry. Both variables
 * are only held; the fragment drives the inputs.
 */
public class ProfileFormBinding extends CheckoutFormBinding {
    /**
     * The included layouts sit directly under the root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);

    static {
        // Group 0 is the root. mapBindings places the child binding for item_cart_static_component
        // at slot 23 and for address_form_add_or_edit_flow at slot 24, and the constructor reads
        // those slots.
        sIncludes.setIncludes(0, new String[] {"item_cart_static_component", "address_form_add_or_edit_flow"}, new int[] {23, 24}, new int[] {R.layout.item_cart_static_component, R.layout.address_form_add_or_edit_flow});
    }

    /**
     * Bit 0x1 marks profileState, 0x2 marks formState and 0x4 marks a full invalidation. The field
     * starts at -1, with every bit set, until the constructor's invalidateAll sets it to 0x4.
     */
    public long dirtyFlags = -1L;

    public ProfileFormBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root and fills a 28-slot array indexed by the layout's binding
        // tags, including the included layouts; the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, null));
    }

    private ProfileFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, and slots 1 to 27 go to the superclass in its parameter order.
        // Renumbering the layout's tags therefore means changing these casts.
        super(bindingComponent, root, (CheckBox) bindings[1], (Button) bindings[2], (SwitchCompat) bindings[3], (TextInputLayout) bindings[4], (Group) bindings[5], (TextInputLayout) bindings[6], (TextInputEditText) bindings[7], (ImageView) bindings[8], (TextView) bindings[9], (TextInputLayout) bindings[10], (TextInputEditText) bindings[11], (TextInputLayout) bindings[12], (TextInputLayout) bindings[13], (TextInputEditText) bindings[14], (TextInputLayout) bindings[15], (ScrollView) bindings[16], (TextInputLayoutWithFullHintLabel) bindings[17], (TextInputEditText) bindings[18], (TextInputLayout) bindings[19], (Dropdown) bindings[20], (ImageView) bindings[21], (TextInputLayout) bindings[22], (CartItemBinding) bindings[23], (InputButtonBinding) bindings[24], (CheckBox) bindings[25], (TextInputLayout) bindings[26], (View) bindings[27]);
        ((View) bindings[0]).setTag(null);
        // These clear the tags that mapBindings used to find each view, because the tags are no
        // longer needed once the views are held in fields.
        optInCheckBox.setTag(null);
        submitButton.setTag(null);
        toggleSwitch.setTag(null);
        emailLayout.setTag(null);
        detailsGroup.setTag(null);
        phoneLayout.setTag(null);
        phoneField.setTag(null);
        infoIcon.setTag(null);
        errorText.setTag(null);
        nameLayout.setTag(null);
        nameField.setTag(null);
        addressLayout.setTag(null);
        cityLayout.setTag(null);
        cityField.setTag(null);
        postcodeLayout.setTag(null);
        scrollContainer.setTag(null);
        hintLayout.setTag(null);
        notesField.setTag(null);
        dropdownLayout.setTag(null);
        countryDropdown.setTag(null);
        flagIcon.setTag(null);
        phoneCodeLayout.setTag(null);
        termsCheckBox.setTag(null);
        termsLayout.setTag(null);
        // Registering the two children lets the base binding propagate rebinds and lifecycle
        // changes to them.
        setContainedBinding(addressPicker);
        setContainedBinding(locationHelper);
        // Stores this binding on the root under the data binding id, which is how
        // DataBindingUtil.getBinding finds it for this view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs last so every field and child is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the mask instead of ORing into it, so any pending variable bits are
            // replaced by the single full-invalidation bit.
            dirtyFlags = 0x4L;
        }
        addressPicker.invalidateAll();
        locationHelper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the own flags are read under the lock; the children are queried after it is
            // released.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (addressPicker.hasPendingBindings()) {
            return true;
        }
        if (locationHelper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addressPicker.setLifecycleOwner(lifecycleOwner);
        locationHelper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as unknown, so the variables can only be set through the
        // typed setters.
        return false;
    }

    @Override
    public void setProfileState(GuestAddressViewModel profileState) {
        this.profileState = profileState;
        synchronized (this) {
            // Example: right after construction the mask is 0x4, and setting profileState makes it
            // 0x5 until executeBindings runs.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setFormState(PrefixDropdownAdapter formState) {
        this.formState = formState;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // All bits are cleared before the children run, and neither profileState nor formState
            // is written to any view here.
            dirtyFlags = 0L;
        }
        executeBindingsOn(addressPicker);
        executeBindingsOn(locationHelper);
    }
}
