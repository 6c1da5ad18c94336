package recipebinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import app.zalvero.detail.RecipeDetailBinding;

/**
 * Base of the item_favorite_recipe_v2 binding; the mapper builds ItemFavoriteRecipeV2Binding.
 * The recipe card holders read the same views under RecipeDetailBinding's names (title, subtitle,
 * image, badge, card, price, unit, icon), in the mapper's argument order.
 */
public abstract class FavoriteRecipeBinding extends RecipeDetailBinding {
    public final TextView textView6;
    public final TextView textView4;
    public final ImageView imageView7;
    public final ImageView imageView1;
    public final CardView cardView0;
    public final TextView textView5;
    public final TextView textView3;
    public final ImageView imageView2;

    protected FavoriteRecipeBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView textView6,
            TextView textView4,
            ImageView imageView7,
            ImageView imageView1,
            CardView cardView0,
            TextView textView5,
            TextView textView3,
            ImageView imageView2) {
        super(bindingComponent, root, textView6, textView4, imageView7, imageView1, cardView0,
                textView5, textView3, imageView2);
        this.textView6 = textView6;
        this.textView4 = textView4;
        this.imageView7 = imageView7;
        this.imageView1 = imageView1;
        this.cardView0 = cardView0;
        this.textView5 = textView5;
        this.textView3 = textView3;
        this.imageView2 = imageView2;
    }
}
