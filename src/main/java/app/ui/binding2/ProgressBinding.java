/*
 * Binds a progress layout that has one form state variable and no views to update. Construction
 * maps the root, registers the binding and schedules a pass, and executeBindings only clears the
 * dirty flag.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import checkout2.SummaryFormState;

public final class ProgressBinding extends ProgressBindingBase {
    public long dirtyFlags;
    public ProgressBinding(View root, DataBindingComponent bindingComponent) {
        // The base class takes the local field count first, then the root and the binding
        // component.
        super(0, root, bindingComponent);
        // One slot: the root ConstraintLayout, whose tag is cleared next.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with 0x2, so one pass is pending.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if ((this.dirtyFlags) != (0)) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 60 is the generated id for the form state; other ids return false.
        if (60 == variableId) {
            
            // Stored without a dirty bit or rebind request, because executeBindings reads nothing
            // from it.
            this.formState = ((SummaryFormState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
