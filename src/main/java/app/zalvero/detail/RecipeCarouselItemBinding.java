package app.zalvero.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding that its callers name RecipeCarouselItemBinding. No feature mapper builds a
 * subclass of it yet; it carries the views and variables that the callers read.
 */
public abstract class RecipeCarouselItemBinding extends ViewDataBinding {
    public final View recipeCarouselItemCard;
    public final ImageView recipeCarouselItemFavoriteToggleImage;

    protected RecipeCarouselItemBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            View recipeCarouselItemCard,
            ImageView recipeCarouselItemFavoriteToggleImage) {
        super(bindingComponent, root, localFieldCount);
        this.recipeCarouselItemCard = recipeCarouselItemCard;
        this.recipeCarouselItemFavoriteToggleImage = recipeCarouselItemFavoriteToggleImage;
    }
}
