package app.databinding.items;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import shoppinglist.EmptyShoppingListModel;

/**
 * Base of PromoBannerBinding: the views it binds and the variables it holds.
 */
public abstract class EmptyShoppingListBinding extends ViewDataBinding {
    public final Button button;

    public EmptyShoppingListModel viewModel;

    protected EmptyShoppingListBinding(Object bindingComponent, View root, Button button) {
        super(bindingComponent, root, 0);
        this.button = button;
    }
}
