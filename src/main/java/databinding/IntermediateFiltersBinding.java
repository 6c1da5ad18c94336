/*
 * Abstract data binding base for a filters row holding one list; the constructor stores the
 * RecyclerView a subclass passes in.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the item_meal_intermediate_filters binding; the mapper builds
 * ItemMealIntermediateFiltersBinding.
 */
public abstract class IntermediateFiltersBinding extends ViewDataBinding {
    /**
     * Final, so it stays the list given to the constructor for the binding's whole life.
     */
    public final RecyclerView recyclerView;

    protected IntermediateFiltersBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
