/*
 * Declares the header layout's views, which are a brand image plus brand and subtitle text inside
 * a constraint layout, and its single bound variable mViewModel, which the subclass assigns in
 * setVariable and reads in executeBindings. The zero passed to super reserves no observer slots,
 * since no variable here is observable.
 */
package app.product.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cart.gift.ReplacedProductDto;

public abstract class ProductHeaderBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextView brandText;

    public final ImageView brandImage;

    public final TextView subtitleText;

    public ReplacedProductDto mViewModel;

    public ProductHeaderBinding(View view, ImageView brandImage, TextView brandText,
            TextView subtitleText, ConstraintLayout rootLayout, Object obj) {
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.brandText = brandText;
        this.brandImage = brandImage;
        this.subtitleText = subtitleText;
    }
}
