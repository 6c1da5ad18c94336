/*
 * Reduces the binding lifecycle to a flag: invalidateAll marks one dirty bit and requests a
 * rebind, and executeBindings clears the flags without writing any view. setVariable and
 * onFieldChange reject every input, so only invalidation or the initial flag value makes
 * hasPendingBindings true.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import be.dralera.my.R;
import databinding.CoordinatorToolbarBinding;

/**
 * Binding of activity_additional_details. The toolbar sits above child_container, where the
 * activity puts the additional details fragment; the layout observes no data.
 */
public class ActivityAdditionalDetailsBinding extends CoordinatorToolbarBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.child_container, 2);
    }

    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true before the first
     * executeBindings even without an invalidateAll call.
     */
    public long dirtyFlags = -1L;

    public ActivityAdditionalDetailsBinding(DataBindingComponent bindingComponent, View root, CoordinatorLayout rootLayout, Toolbar toolbar) {
        super(bindingComponent, root, rootLayout, toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        // False for every id, so a caller setting any layout variable learns it was not accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
