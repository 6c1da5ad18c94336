/*
 * Holds the ingredients screen's serving counter, meaning the decrease and increase buttons around
 * the count text, plus the RecyclerView. All are final and set once by the subclass, and the base
 * has no handlers or variables.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the fragment_meal_recipe_ingredients binding; the mapper builds
 * FragmentZalveRoIngredientsBinding.
 */
public abstract class ZalveRoIngredientsBinding extends ViewDataBinding {
    public final ImageButton decreaseServingCount;
    public final TextView servingCount;
    public final ImageButton increaseServingCount;
    public final RecyclerView recyclerView;

    protected ZalveRoIngredientsBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageButton decreaseServingCount,
            TextView servingCount,
            ImageButton increaseServingCount,
            RecyclerView recyclerView) {
        // The subclass chooses how many observable fields ViewDataBinding tracks.
        super(bindingComponent, root, localFieldCount);
        this.decreaseServingCount = decreaseServingCount;
        this.servingCount = servingCount;
        this.increaseServingCount = increaseServingCount;
        this.recyclerView = recyclerView;
    }
}
