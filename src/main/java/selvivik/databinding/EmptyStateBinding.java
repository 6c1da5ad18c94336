/*
 * Binding with no variables and no observed fields. setVariable() accepts any id without storing
 * the value. invalidateAll() sets dirtyFlags to 1 and requests a rebind, and executeBindings()
 * only clears that flag. The constructor does not call invalidateAll(), so dirtyFlags starts at 0
 * and no pass is pending until invalidateAll() runs.
 */
package selvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.dralera.feature.selvivik.R;

public final class EmptyStateBinding extends ItemEmptySelmeTroProductsBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Read and written under the lock on this; any nonzero value makes hasPendingBindings() report
     * a pending pass.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.empty_state_image, 1);
        VIEW_IDS.put(R.id.empty_state_message, 2);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind() runs outside the lock, after the flag is already visible to
        // hasPendingBindings().
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public EmptyStateBinding(View view, ConstraintLayout rootLayout, Object component) {
        super(view, rootLayout, component);
    }
}
