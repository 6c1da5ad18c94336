package recipebinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_favorite_recipe_v2 binding; the mapper builds ItemFavoriteRecipeV2Binding.
 */
public abstract class FavoriteRecipeBinding extends ViewDataBinding {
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
        super(bindingComponent, root, localFieldCount);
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
