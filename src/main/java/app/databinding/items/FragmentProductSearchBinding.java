package app.databinding.items;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the fragment_meal_product_search binding; the mapper builds
 * FragmentMealProductSearchBinding.
 */
public abstract class FragmentProductSearchBinding extends ViewDataBinding {
    public final RecyclerView content;

    protected FragmentProductSearchBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RecyclerView content) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
    }
}
