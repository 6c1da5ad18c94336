/*
 * Binding with no variables for an empty-state item. It maps three view ids, and its dirty flag
 * only records whether a rebind was requested.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import be.dralera.my.R;

public final class ItemSpendBandEmptyStateBindingImpl extends ItemSpendBandEmptyStateBinding {

    /**
     * Assigns the image and the two text ids to slots 1 to 3 of a bindings array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0, so nothing is pending until invalidateAll.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.empty_state_image, 1);
        viewIdMap.put(R.id.empty_state__main_text, 2);
        viewIdMap.put(R.id.empty_state_second_text, 3);
    }

    public ItemSpendBandEmptyStateBindingImpl(final View root, final LinearLayout contents, final Object bindingComponent) {
        super(root, contents, bindingComponent);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Returns true for every id, although no variable is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough; requestRebind then schedules the pass.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object observable, final int index) {
        return false;
    }
}
