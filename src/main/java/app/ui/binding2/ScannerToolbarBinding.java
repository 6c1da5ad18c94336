/*
 * Concrete binding for a layout with a toolbar above a scanner container. It binds no variables,
 * so its only state is a dirty flag that invalidateAll sets to 1 and executeBindings clears.
 * hasPendingBindings reports whether that flag is non-zero.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import be.dralera.my.R;

/**
 * Toolbar + Scanner Container
 */
public final class ScannerToolbarBinding extends LinearToolbarBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Static table pairing the toolbar and scanner-container ids with slots 1 and 2, shared by
        // all instances.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fragment_scanner_container, 2);
    }

    public ScannerToolbarBinding(Object component, final View root, final LinearLayout rootLayout, final Toolbar toolbar) {
        super(component, root, rootLayout, toolbar);
    }


    @Override
    public final boolean setVariable(int i, Object object) {
        // Accepts every variable id and ignores the value, since the layout has no variables.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int n) {
        return false;
    }
}
