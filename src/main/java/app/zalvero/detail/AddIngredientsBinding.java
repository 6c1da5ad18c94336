/*
 * Holds the add-ingredients screen's toolbar, list and two bottom-panel buttons as final fields
 * fixed at construction, plus the view model slot that a subclass's setViewModel fills and
 * getViewModel reads back.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import addingredients.ui.AddIngredientsViewModel;

/**
 * Base of the fragment_meal_add_ingridients binding; the mapper builds
 * FragmentMealAddIngridientsBinding.
 */
public abstract class AddIngredientsBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    public final LinearLayout ingredientsBottomPanel;
    public final Button addToBasketButton;
    public final Button addToShoppingListButton;
    protected AddIngredientsViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
     * subclass may watch; FragmentMealAddIngridientsBinding passes 0.
     */
    protected AddIngredientsBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Toolbar toolbar,
            RecyclerView recyclerView,
            LinearLayout ingredientsBottomPanel,
            Button addToBasketButton,
            Button addToShoppingListButton) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.ingredientsBottomPanel = ingredientsBottomPanel;
        this.addToBasketButton = addToBasketButton;
        this.addToShoppingListButton = addToShoppingListButton;
    }

    /**
     * The concrete binding stores the model in mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(AddIngredientsViewModel viewModel);

    /**
     * Returns null until setViewModel has stored a view model.
     */
    public AddIngredientsViewModel getViewModel() {
        return mViewModel;
    }
}
