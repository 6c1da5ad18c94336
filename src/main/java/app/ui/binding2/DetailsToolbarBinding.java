/*
 * A variable-free binding for a coordinator layout, toolbar, back button and title. It keeps only
 * the dirty-flag bookkeeping the data binding runtime calls, and setVariable reports success for
 * any id without storing anything.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import be.dralera.my.R;
import databinding.ActivityAccountDetailsBinding;

/**
 * Binding with no variables. The only dirty bit is 0x1, which invalidateAll() sets and executeBindings() clears.
 */
public final class DetailsToolbarBinding extends ActivityAccountDetailsBinding {

    /**
     * Static map from four view ids to binding indexes 1 to 4, filled once when the class loads.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(R.id.toolbar, 1);
        sViewIdMap.put(R.id.toolbar_title, 2);
        sViewIdMap.put(R.id.toolbar_back_button, 3);
        sViewIdMap.put(R.id.fragment_details_container, 4);
    }

    public DetailsToolbarBinding(Object bindingComponent, View root, CoordinatorLayout layout, Toolbar toolbar,
            ImageButton backButton, TextView title) {
        super(bindingComponent, root, layout, toolbar, backButton, title);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for every id though nothing is stored, so callers see each variable as
        // accepted.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so there is no field change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to update, so this only clears the flags. hasPendingBindings() then reports false until
        // the next invalidateAll().
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
