/*
 * Holds the views of a recipe card for subclasses that bind them: the card, four text views, two
 * images and an image button. The card and the button go to ItemRecipeBinding as recipeItemCard
 * and recipeToggleToFavourite. They are also kept here under their own names, so both fields of
 * each pair point to the same view.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_meal_item_recipe_v2 binding; the mapper builds ItemMealItemRecipeV2Binding.
 */
public abstract class ItemRecipeV2Binding extends ItemRecipeBinding {
    public final CardView cardView0;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView5;
    public final ImageView imageView1;
    public final TextView textView4;
    public final ImageView imageView3;
    public final ImageButton imageButton2;

    /**
     * localFieldCount comes from the subclass and is passed up unchanged.
     */
    protected ItemRecipeV2Binding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CardView cardView0,
            TextView textView6,
            TextView textView7,
            TextView textView5,
            ImageView imageView1,
            TextView textView4,
            ImageView imageView3,
            ImageButton imageButton2) {
        super(bindingComponent, root, localFieldCount, cardView0, imageButton2);
        this.cardView0 = cardView0;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView5 = textView5;
        this.imageView1 = imageView1;
        this.textView4 = textView4;
        this.imageView3 = imageView3;
        this.imageButton2 = imageButton2;
    }
}
