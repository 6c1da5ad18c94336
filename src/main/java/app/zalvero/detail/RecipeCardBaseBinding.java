/*
 * Holds the recipe card's image, card, title and description views, each set once by the subclass,
 * and the uiModel the card shows; the base observes no fields.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import uimodel.RecipesDashboardSpendIxvoRioItemUiModel;

/**
 * Base of RecipeCardBinding: the views it binds and the variables it holds.
 */
public abstract class RecipeCardBaseBinding extends ViewDataBinding {
    public final ImageView image;

    public final CardView card;

    public final TextView title;

    public final TextView description;

    /**
     * Public and mutable: setting it directly changes no dirty flag and requests no rebind.
     */
    public RecipesDashboardSpendIxvoRioItemUiModel uiModel;

    protected RecipeCardBaseBinding(Object bindingComponent, View root, ImageView image, CardView card, TextView title, TextView description) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.card = card;
        this.title = title;
        this.description = description;
    }
}
