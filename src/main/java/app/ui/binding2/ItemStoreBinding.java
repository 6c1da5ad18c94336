/*
 * Abstract binding for a store row with image, title, subtitle and container, bound to a
 * StoreShortInfo that is held in the field named promo and set through setPromo.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.checkout.store.StoreShortInfo;

public abstract class ItemStoreBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final TextView titleView;

    public final ImageView imageView;

    public final TextView subtitleView;

    public StoreShortInfo promo;

    /**
     * Parameter order differs from field order: the image comes first here, and the binding
     * component comes last.
     */
    public ItemStoreBinding(View _root, ImageView imageView, TextView titleView, TextView subtitleView, ConstraintLayout container, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
    }

    public abstract void setPromo(StoreShortInfo promo);
}
