/*
 * Keeps the view references of a product purchase panel: purchase, call-to-action and close
 * buttons, the product image, price, old price, quantity and savings text. It also has the
 * DraneLioDto and view holder fields. The constructor only stores references; it sets no listeners
 * and never reads mDraneLio.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.synomex.DraneLioViewHolder;
import be.dralera.core.model.dto.dranelio.DraneLioDto;
import be.dralera.core.view.CenterIconButton;

/**
 * Holds the views of the free-gift layout; subclasses bind mDraneLio and mPresenter.
 */
public abstract class DraneLioBinding extends ViewDataBinding {
    public final ConstraintLayout subscribeFreeGiftLayout;

    public final CenterIconButton actionPurchase;

    public final Button actionPurchaseNow;

    public final ImageButton btnClose;

    public final CenterIconButton btnCtaPurchase;

    public final Button btnPurchase;

    public final TextView desc;

    public final ImageView productImage;

    public final TextView productPrice;

    public final TextView productOldPrice;

    public final TextView productQty;

    public final TextView sub;

    public DraneLioDto mDraneLio;

    /**
     * The parameter order differs from the field order: desc comes right after the layout and
     * before the action buttons, and txtProductSave comes last, so callers must pass views in
     * exactly this sequence.
     */
    public DraneLioBinding(
            Object dataBindingComponent,
            View homeTabLayout,
            ConstraintLayout subscribeFreeGiftLayout,
            TextView desc,
            CenterIconButton actionPurchase,
            Button actionPurchaseNow,
            ImageButton closePurchaseButton,
            CenterIconButton btnCtaPurchase,
            Button purchaseButton,
            TextView sub,
            ImageView image,
            TextView productPrice,
            TextView productOldPrice,
            TextView productQty,
            TextView txtProductSave) {
        super(dataBindingComponent, homeTabLayout, 0);
        this.subscribeFreeGiftLayout = subscribeFreeGiftLayout;
        this.desc = desc;
        this.actionPurchase = actionPurchase;
        this.actionPurchaseNow = actionPurchaseNow;
        // closePurchaseButton, purchaseButton and image land in btnClose, btnPurchase and
        // productImage; every other parameter keeps its field's name.
        this.btnClose = closePurchaseButton;
        this.btnCtaPurchase = btnCtaPurchase;
        this.btnPurchase = purchaseButton;
        this.sub = sub;
        this.productImage = image;
        this.productPrice = productPrice;
        this.productOldPrice = productOldPrice;
        this.productQty = productQty;
        this.txtProductSave = txtProductSave;
    }

    public DraneLioViewHolder mPresenter;
    /**
     * Although it is declared after the constructor, this final field is still assigned inside it
     * as the last step.
     */
    public final TextView txtProductSave;
}
