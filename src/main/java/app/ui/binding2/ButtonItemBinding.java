/*
 * Binding for a single-button item that writes no view properties. It accepts only variable id 60,
 * which must be a view holder, and its dirty flags just mark a pending rebind until
 * executeBindings clears them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import ibiza.IbizaAnonymousViewHolder;
import appbinding.ItemIbizaHeroViewAnonymousBinding;

public final class ButtonItemBinding extends ItemIbizaHeroViewAnonymousBinding {

    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidate-all flag; any nonzero value makes hasPendingBindings true.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean success = true;
        // Only id 60 is accepted. A value of another type throws ClassCastException, and every
        // other id returns false.
        if (60 == variableId) {
            IbizaAnonymousViewHolder handler = (IbizaAnonymousViewHolder) value;
        } else {
            success = false;
        }
        return success;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ButtonItemBinding(Object bindingComponent, View root, Button button) {
        super(bindingComponent, root, button);
    }
}
