/*
 * Binding of the disclaimer row with no variables. The constructor takes the already found text
 * view, and setVariable turns every variable down. A pass only clears the one dirty bit that
 * invalidateAll sets, so reset in the base class just schedules an empty pass.
 */
package nutriscore.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_nutriscore_disclaimer. Callers reach it through DisclaimerBinding.
 */
public final class ItemNutriscoreDisclaimerBinding extends DisclaimerBinding {
    public long dirtyFlags;

    public ItemNutriscoreDisclaimerBinding(
            Object bindingComponent,
            View root,
            TextView disclaimerText) {
        super(bindingComponent, root, 0, disclaimerText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id tells callers that the layout takes no variable.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This single bit is all hasPendingBindings checks, and executeBindings zeroes it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
