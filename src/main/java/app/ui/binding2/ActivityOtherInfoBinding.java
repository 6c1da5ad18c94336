/*
 * Binding for a toolbar screen with a fragment container that has no variables and only tracks
 * whether a rebind is pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import be.dralera.my.R;

public final class ActivityOtherInfoBinding extends ToolbarScreenBinding  {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Maps the toolbar and fragment container ids to binding indexes 1 and 2.
        viewIndexes.put(R.id.toolbar, 1);
        viewIndexes.put(R.id.fragment_other_information_container, 2);
    }

    public ActivityOtherInfoBinding(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout,
            Toolbar toolbar) {
        super(bindingComponent, root, coordinatorLayout, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit ever set, and executeBindings clears it without touching
                // any view.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
