/*
 * Ties the search placeholder layout to its two views. The constructor asks mapBindings for a
 * three-slot array whose slots 1 and 2 hold the views found by the ids in sViewsWithIds, tags the
 * root with this binding and marks everything dirty. The layout has no variables or observed
 * fields, so the only state is mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package app.zalvero.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.synomex.recipes.R;

/**
 * Binding of layout_search_field_placeholder.
 */
public final class LayoutSearchFieldPlaceholderBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; the highest slot is 2,
     * which is why the constructor asks for three entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_container, 1);
        sViewsWithIds.put(R.id.scanning_search, 2);
    }

    public final LinearLayout searchContainer;
    public final ImageView scanningSearch;
    public long mDirtyFlags;

    public LayoutSearchFieldPlaceholderBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutSearchFieldPlaceholderBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.searchContainer = (LinearLayout) bindings[1];
        this.scanningSearch = (ImageView) bindings[2];
        // Clears the root's plain tag before the binding is stored under the data-binding key, so
        // afterwards the root carries only this binding.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
            mDirtyFlags = 0L;
        }
    }
}
