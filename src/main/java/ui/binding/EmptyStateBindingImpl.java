/*
 * Binding for the empty-state linear layout that binds no variables. Its id table places the image
 * and the two text views in slots 1 to 3. Its dirty flag only tracks whether a rebind was
 * requested since the last executeBindings.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import be.dralera.feature.ibiza.offers_overview.R;

import app.ui.binding2.LinearLayoutBinding;

public final class EmptyStateBindingImpl extends LinearLayoutBinding  {

    /**
     * Maps the empty-state image and the main and secondary texts to slots 1, 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_state_image, 1);
        sViewsWithIds.put(R.id.empty_state__main_text, 2);
        sViewsWithIds.put(R.id.empty_state_second_text, 3);
    }

    /**
     * Set to 1 by invalidateAll and back to 0 by executeBindings, both under this object's lock.
     */
    public long mDirtyFlags;

    public EmptyStateBindingImpl(Object _bindingComponent, View _root, LinearLayout layout, View innerView) {
        super(_bindingComponent, _root, layout, innerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

}
