/*
 * Binds a layout whose root includes the address form as a child binding, next to a delete button.
 * Setting the view model wires both to it: the form's submit updates the address and the button
 * deletes it. The setters do all the view work directly; the dirty bits are only set and cleared.
 * executeBindings just clears them and runs the form's bindings, and invalidation and pending
 * checks are passed on to the form too.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import address.manage.ManageAddressViewModel;
import be.dralera.my.R;

/**
 * Binding of fragment_edit_address: the included address form above the save button. The enabled
 * flag is only held; the fragment drives the form.
 */
public class FragmentEditAddressBinding extends ActionButtonBinding {
    /**
     * The included layouts sit directly under the root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    static {
        // Slot 0, the root, includes manage_address_form and puts its binding in slot 1 of the
        // three slots, which is why the constructor casts bindings[1] to the form binding.
        sIncludes.setIncludes(0, new String[] {"manage_address_form"}, new int[] {1}, new int[] {R.layout.manage_address_form});
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    private Boolean isEnabled;

    public FragmentEditAddressBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private FragmentEditAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ManageAddressFormBinding) bindings[1], (Button) bindings[2], (ConstraintLayout) bindings[0]);

        button.setTag(null);
        // Makes the form's binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(headerLayout);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The form keeps its own flags, so it must be invalidated separately or it would keep its
        // old values.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the form counts too, so a flush happens even when this binding's own
        // bits are 0.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included form observes with the same lifecycle.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Variable 223 is the screen's view model: the form's submit button saves the edited address
     * and this layout's button deletes it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 223) {
            return false;
        }
        ManageAddressViewModel viewModel = (ManageAddressViewModel) variable;
        mViewModel = viewModel;
        // Both listeners are set here at once rather than in executeBindings, so they work without
        // a rebind; the callback returns Unit because it is a Kotlin function.
        headerLayout.setSubmitCallback(() -> {
            viewModel.updateAddress();
            return kotlin.Unit.INSTANCE;
        });
        button.setOnClickListener(view -> viewModel.deleteAddress());
        return true;
    }

    @Override
    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
        // The delete button is offered only when the screen allows deleting.
        button.setEnabled(!Boolean.FALSE.equals(isEnabled));
        synchronized (this) {
            // Bit 1 only marks the change; executeBindings clears it without reading it.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bits are cleared unread because no view of this layout depends on them.
            dirtyFlags = 0L;
        }
        executeBindingsOn(headerLayout);
    }
}
