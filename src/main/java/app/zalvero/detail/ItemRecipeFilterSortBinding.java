/*
 * Binds a row of three views, a RecyclerView, a TextView and an ImageView, that are found by id
 * and passed to SortTypeBinding. The static table tells mapBindings which array index each id
 * fills. The constructor casts those indices and registers the binding on the root, then
 * invalidateAll schedules the first pass. No data is bound, so each pass only resets the dirty
 * flag.
 */
package app.zalvero.detail;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_recipe_filter_sort: the filters' sort row (SortTypeViewHolder).
 */
public final class ItemRecipeFilterSortBinding extends SortTypeBinding {
    /**
     * Maps each view id to the index it fills in the array from mapBindings; here the ids take 1,
     * 2 and 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(be.dralera.synomex.recipes.R.id.sort_type_items, 1);
        sViewsWithIds.put(be.dralera.synomex.recipes.R.id.sort_title_text, 2);
        sViewsWithIds.put(be.dralera.synomex.recipes.R.id.expand_arrow, 3);
    }

    public long mDirtyFlags;

    public ItemRecipeFilterSortBinding(View root, DataBindingComponent bindingComponent) {
        // A size of 4 covers indices 0 to 3, so the highest index in sViewsWithIds, 3, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemRecipeFilterSortBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1],
                (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[3]);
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
