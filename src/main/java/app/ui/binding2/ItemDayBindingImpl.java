/*
 * Concrete binding with no variables. setVariable accepts any id without effect, and the only
 * state is a dirty flag: invalidateAll sets it to 1 and schedules a rebind, executeBindings resets
 * it to zero without touching any view, and hasPendingBindings reads it under the same lock.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;

public final class ItemDayBindingImpl extends ContainerBinding3 {
    public long dirtyFlags;

    public ItemDayBindingImpl(Object bindingComponent, View root,
        ViewGroup groupedViews) {
        super(bindingComponent, root, groupedViews);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwriting instead of OR-ing loses nothing here, because 1 is the only bit this
            // class ever sets.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    // No observed fields, so field changes never trigger a rebind.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
