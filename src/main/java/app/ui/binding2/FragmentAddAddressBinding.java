/*
 * Binds an add-address screen that wraps an included address form binding inside a scroll view.
 * Dirty bit 0x1 marks a change reported by the nested binding, 0x2 a new presenter, and 0x4 a full
 * rebind. A new presenter installs a touch listener on the container. A full rebind hands the
 * nested form a submit callback that routes back to provide(), which asks the presenter to submit
 * the address. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all carry
 * through to the nested binding, so the nested form updates with the outer one.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.address.add.AddAddressPresenter;
import app.listener.SupplierCall;
import app.ui.base.PostTrueAction;

import be.dralera.my.R;

import kotlin.Unit;

public final class FragmentAddAddressBinding extends StatusContainerBinding implements SupplierCall.Source {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // Three binding slots; the view in slot 1 includes the manage_address_form layout, whose
        // binding goes into slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(1, new String[]{"manage_address_form"}, new int[]{2}, new int[]{R.layout.manage_address_form});
    }
    public long dirtyFlags;
    /**
     * Passes this object and source id 1 to the nested form as its submit callback; invoking it
     * calls provide().
     */
    public final SupplierCall manageAddressListener;
    public FragmentAddAddressBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, null));
    }
    // Receives the views mapped once by the public constructor.
    private FragmentAddAddressBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is the container the form is included in and slot 2 the nested form's binding.
        super(bindingComponent, root, ((ConstraintLayout) bindings[1]), ((ManageAddressFormBinding) bindings[2])
);
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        final ViewDataBinding statusBinding = this.statusBinding;
        if ((statusBinding) != null) {
            // Makes this the containing binding, so the nested binding's rebind requests run
            // through this one's pass.
            setContainedBinding(statusBinding);
        }
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.manageAddressListener = new SupplierCall(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit; the nested binding is invalidated too, so both redo everything.
            this.dirtyFlags = 0x4L;
        }
        this.statusBinding.invalidateAll();
        this.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if ((this.dirtyFlags) != (0)) {
                return true;
            }
        }
        // Pending work in the nested form also counts as pending here.
        if (this.statusBinding.hasPendingBindings()) {
            return true;
        }
        
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (223 == variableId) {
            
            this.statusModel = ((AddAddressPresenter) variable);
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(223);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean rebindTag = false;
        switch(localFieldId) {
            case(0): {
                // Local field 0 is the included form binding; other ids are ignored and return
                // false.
                rebindTag = this.onChangeStatusBinding(((ManageAddressFormBinding) object), fieldId);
                break;
            }
        }
        return rebindTag;
    }
    private boolean onChangeStatusBinding(ManageAddressFormBinding StatusBinding, int fieldId) {
        // Field id 0 stands for a change of all properties.
        if (0 == fieldId) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Carries the owner into the nested binding so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.statusBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public Unit provide() {
        final AddAddressPresenter statusModelValue = this.statusModel;
        if ((statusModelValue) != null) {
            // With no presenter set, the submit callback does nothing.
            statusModelValue.submitAddress();
        }
        return null;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final AddAddressPresenter statusModelValue = this.statusModel;
        // Mask 6 covers a new presenter (0x2) or a full rebind (0x4). A null presenter yields a
        // null touch action, which is still applied.
        long value = dirtyFlags & 6L;
        final PostTrueAction PostTrueAction = (value != 0) && ((statusModelValue) != null) ? new PostTrueAction(statusModelValue) : null;
        if ((value) != 0) {
            ViewBindingsKt.setGroupTouchListener(this.root, PostTrueAction);
        }
        // The submit callback does not depend on any variable, so it is set only on a full rebind.
        if ((dirtyFlags & (long)((4L))) != 0) {
            this.statusBinding.setSubmitCallback(this.manageAddressListener);
        }
        // Runs on every pass, so the nested form's pending bindings are flushed together with this
        // one's.
        executeBindingsOn(this.statusBinding);
    }
}
