package app.zalvero.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recipebinding.GridBinding;

/**
 * Binding of item_meal_recipes_dashboard_grid_component_v2: the dashboard's tile grid, which
 * `GridViewHolder` inflates as its `GridBinding` (the list is its `recycler`).
 */
public final class ItemMealRecipesDashboardGridComponentV2Binding extends GridBinding {
    public final RecyclerView recyclerView;
    public long mDirtyFlags;

    public ItemMealRecipesDashboardGridComponentV2Binding(
            Object bindingComponent,
            View root,
            RecyclerView recyclerView) {
        super(bindingComponent, root, 0, recyclerView);
        this.recyclerView = recyclerView;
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
