/*
 * Stores the RecyclerView given by the subclass and passes the component, root and local field
 * count up to ViewDataBinding as received.
 */
package app.zalvero.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the bloom_reach_component_recipe_category_grid binding; the mapper builds
 * SynoRioComponentRecipeCategoryGridBinding.
 */
public abstract class LandingGridCategoryBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected LandingGridCategoryBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
