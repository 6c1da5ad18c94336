package nutriscore.binding;

import android.content.res.Resources;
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

    public final TextView textView;

    public final TextView textView2;

    public final TextView textView3;

    public NutriScoreTierViewHolder tierViewHolder;

    public Resources alternativesView;

    protected NutriScoreTierBinding(View root, ImageView imageView, TextView textView, TextView textView2, TextView textView3, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    public abstract void setProduct(NutriScoreProduct productData);

    public abstract void setProductViewModel(NutriScoreTierViewHolder tierViewHolder);
}
