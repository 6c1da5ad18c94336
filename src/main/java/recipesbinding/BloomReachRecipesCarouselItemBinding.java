/*
 * Keeps eight views of a recipe carousel item layout as public final fields, set once when a
 * subclass calls the constructor. ViewDataBinding itself receives only the binding component, the
 * root and the local field count.
 */
package recipesbinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bloom_reach_recipes_carousel_item binding; the mapper builds
 * SynoRioRecipesCarouselItemBinding.
 */
public abstract class BloomReachRecipesCarouselItemBinding extends ViewDataBinding {
    public final CardView cardView0;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView5;
    public final ImageButton imageButton2;
    public final ImageView imageView1;
    public final ImageView imageView3;
    public final TextView textView4;

    /**
     * The views come in a fixed order that does not follow the numbers in their names. Five
     * TextView or ImageView parameters share a type, so passing two of them swapped still compiles
     * and only shows up as the wrong view being filled.
     */
    protected BloomReachRecipesCarouselItemBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CardView cardView0,
            TextView textView6,
            TextView textView7,
            TextView textView5,
            ImageButton imageButton2,
            ImageView imageView1,
            ImageView imageView3,
            TextView textView4) {
        super(bindingComponent, root, localFieldCount);
        this.cardView0 = cardView0;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView5 = textView5;
        this.imageButton2 = imageButton2;
        this.imageView1 = imageView1;
        this.imageView3 = imageView3;
        this.textView4 = textView4;
    }
}
