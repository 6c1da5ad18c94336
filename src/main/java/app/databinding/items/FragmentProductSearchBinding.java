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
    public final ProductSearchBarBinding searchLayout;

    protected FragmentProductSearchBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RecyclerView content,
            ProductSearchBarBinding searchLayout) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.searchLayout = searchLayout;
    }

    /**
     * The layout binds no view-model variable, so binding the view model only runs the pending
     * bindings.
     */
    public void bindViewModel() {
        executePendingBindings();
    }
}
