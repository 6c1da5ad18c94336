/*
 * Abstract data binding base for a layout with one list; a subclass passes its root and
 * RecyclerView up, and the constructor stores the list.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the fragment_meal_recipe_instruction binding; the mapper builds
 * FragmentZalveRoInstructionBinding.
 */
public abstract class FragmentMealRecipeInstructionBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so it always refers to the list passed in.
     */
    public final RecyclerView recyclerView;

    protected FragmentMealRecipeInstructionBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
