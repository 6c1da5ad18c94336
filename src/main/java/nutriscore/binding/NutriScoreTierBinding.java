/*
 * Holds the image, alternatives, brand and name views of a product item along with two variables,
 * the tier view holder and the product; a concrete subclass implements the setters for both.
 */
package nutriscore.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.nutriscore.ui.NutriScoreTierViewHolder;
import nutriscore.NutriScoreProduct;

/**
 * Base of ProductItemBinding: the views it binds and the variables it holds.
 */
public abstract class NutriScoreTierBinding extends ViewDataBinding {
    public final ImageView imageView;

    public final TextView alternativesView;

    public final TextView brandView;

    public final TextView nameView;

    /**
     * Public and not final, so callers can read or replace it directly.
     */
    public NutriScoreTierViewHolder tierViewHolder;

    /** The product set through setProduct. */
    public NutriScoreProduct productData;

    protected NutriScoreTierBinding(View root, ImageView imageView, TextView alternativesView, TextView brandView, TextView nameView, Object bindingComponent) {
        // The component arrives last but goes first to ViewDataBinding; 0 local fields means no
        // observable inside the product is watched.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.alternativesView = alternativesView;
        this.brandView = brandView;
        this.nameView = nameView;
    }

    public abstract void setProduct(NutriScoreProduct productData);

    public abstract void setProductViewModel(NutriScoreTierViewHolder tierViewHolder);
}
