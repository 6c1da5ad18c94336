package app.zalvero.detail;

import android.view.View;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the recipe card bindings that RecipeItemViewHolder takes; the mapper builds
 * ItemMealItemRecipeV2Binding through ItemRecipeV2Binding.
 */
public abstract class ItemRecipeBinding extends ViewDataBinding {
    /** The whole recipe card; a tap opens the recipe. */
    public final CardView recipeItemCard;

    /** Heart button that adds the recipe to or removes it from the favourites. */
    public final ImageButton recipeToggleToFavourite;

    protected ItemRecipeBinding(Object bindingComponent, View root, int localFieldCount,
            CardView recipeItemCard, ImageButton recipeToggleToFavourite) {
        super(bindingComponent, root, localFieldCount);
        this.recipeItemCard = recipeItemCard;
        this.recipeToggleToFavourite = recipeToggleToFavourite;
    }
}
