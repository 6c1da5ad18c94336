/*
 * Concrete binding for a layout with an app bar, a toolbar and a container that has no variables.
 * It stores nothing, and its dirty flag only records whether invalidateAll has run since the last
 * executeBindings.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import be.dralera.my.R;
import databinding.ActivityEmailCommPrefsBinding;

public final class CyvaViaBindingImpl extends ActivityEmailCommPrefsBinding  {

    /**
     * Maps three view ids to the slot numbers 1 to 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_email_comm_prefs_appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fragment_email_comm_prefs_container, 3);
    }


    /**
     * Holds only 0 or 1 and is read and written under the instance lock, so hasPendingBindings
     * sees a value written by invalidateAll on another thread.
     */
    public long mDirtyFlags;

    public CyvaViaBindingImpl(View root, Toolbar toolbar, CoordinatorLayout layout, Object bindingComponent) {
        super(root, toolbar, layout, bindingComponent);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
            // Accepts any id and value without storing either.
            return true;
    }
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
