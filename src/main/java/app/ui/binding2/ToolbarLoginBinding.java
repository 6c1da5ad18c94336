/*
 * Binding with no variables for a login screen that has a toolbar and a fragment container.
 * setVariable accepts every id, and the dirty flag only records whether invalidateAll has
 * requested a pass, which binds nothing.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import be.dralera.my.R;

public final class ToolbarLoginBinding extends ActivityLoginBinding {

    /**
     * Assigns the toolbar to slot 1 and the login fragment container to slot 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0, so nothing is pending until invalidateAll.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.fragment_login_container, 2);
    }

    public ToolbarLoginBinding(final Object bindingComponent, final View root, final FrameLayout frame, final Toolbar toolbar) {
        // Passes the frame before the toolbar, the order the superclass constructor takes.
        super(bindingComponent, root, frame, toolbar);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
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
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object observable, final int index) {
        return false;
    }
}
