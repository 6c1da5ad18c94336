/*
 * Holds the coordinator layout and toolbar of the employee discount activity layout, which the
 * caller passes in ready-made instead of having them mapped from the root. The constructor neither
 * tags the root nor calls invalidateAll, so dirtyFlags stays 0 and hasPendingBindings reports
 * false until invalidateAll is called.
 */
package employeebinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_employee_discount.
 */
public final class ActivityEmployeeDiscountBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;
    public long dirtyFlags;

    public ActivityEmployeeDiscountBinding(
            Object bindingComponent,
            View root,
            CoordinatorLayout coordinatorLayout,
            Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables, so every id is refused.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 marks a full rebind; executeBindings resets it to 0.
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
        // Nothing is observed, so field changes never cause a rebind.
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
