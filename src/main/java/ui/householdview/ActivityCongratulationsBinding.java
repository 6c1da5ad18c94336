/*
 * Holds the root FrameLayout and Toolbar of the congratulations screen and runs the data binding
 * dirty-flag cycle with no bound variables: invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. The constructor does not call
 * invalidateAll, so nothing is pending until a caller invalidates.
 */
package ui.householdview;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_congratulations.
 */
public final class ActivityCongratulationsBinding extends ViewDataBinding {
    /**
     * Left empty: no view of this layout is registered by id here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout rootLayout;
    public final Toolbar toolbar;
    public long dirtyFlags;

    public ActivityCongratulationsBinding(
            Object bindingComponent,
            View root,
            FrameLayout rootLayout,
            Toolbar toolbar) {
        // Passes 0 local fields, so the binding observes nothing, matching onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: the single 0x1 bit is the only state this binding tracks.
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
