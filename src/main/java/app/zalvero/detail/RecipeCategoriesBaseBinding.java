package app.zalvero.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of RecipeCategoriesBinding: the views it binds and the variables it holds.
 */
public abstract class RecipeCategoriesBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected RecipeCategoriesBaseBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
