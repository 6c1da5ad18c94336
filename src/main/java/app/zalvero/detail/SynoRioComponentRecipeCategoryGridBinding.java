/*
 * Binds the category grid component. mapBindings finds the RecyclerView by R.id.recycler_view and
 * puts it in slot 1, the private constructor hands it to LandingGridCategoryBinding, and the root
 * is tagged with this binding before invalidateAll marks it dirty. The layout has no variables or
 * observed fields, so mDirtyFlags is the only state.
 */
package app.zalvero.detail;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.synomex.recipes.R;

/**
 * Binding of bloom_reach_component_recipe_category_grid. Callers reach it through
 * LandingGridCategoryBinding.
 */
public final class SynoRioComponentRecipeCategoryGridBinding extends LandingGridCategoryBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public long mDirtyFlags;

    public SynoRioComponentRecipeCategoryGridBinding(
            View root,
            DataBindingComponent bindingComponent) {
        // Two slots, because the highest index in sViewsWithIds is 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SynoRioComponentRecipeCategoryGridBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The cast assumes the view with id recycler_view is a RecyclerView; any other type throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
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
        // 0x1 is the only flag this binding uses; it means a full pass is pending until
        // executeBindings sets the flags back to 0.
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
