/*
 * Declares the binding contract for one inflated layout: a generated subclass passes every view of
 * the layout into the constructor, which keeps them in final fields, while the data variables and
 * click listeners stay mutable and are set through the abstract setters. A screen holds the
 * binding, reads views such as itemsRecycler or primaryButton from it, and assigns the item, the
 * item model and the listeners that the layout's expressions read.
 */
package app.ui.binding3;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.ui.PotentialPromotionViewHolder;
import cart.rows.UnavailableProduct;
import product.promo.PotentialPromotionSection;

/**
 * Fields split into final view references, fixed once the constructor runs, and non-final binding
 * variables that the subclass's setters update after creation.
 */
public abstract class ContentBinding extends ViewDataBinding {
    public final AppCompatTextView amountView;
    public final ImageButton closeButton;
    public final TextView descriptionView;

    public PotentialPromotionViewHolder viewModel;
    public final ConstraintLayout rootLayout;
    public final TextView feeView;
    public final TextView priceView;
    public final TextView footerView;
    public final TextView subtitleView;
    public final Button secondaryButton;
    public OnClickListener onBackClickListener;
    public UnavailableProduct item;
    public final TextView labelView;
    public final ImageView iconView;
    public OnClickListener onSecondaryClickListener;
    public final ImageButton helpButton;
    public final TextView statusView;
    public final Button primaryButton;
    public PotentialPromotionSection itemModel;
    public OnClickListener onCloseClickListener;
    public final RecyclerView itemsRecycler;
    public final TextView titleView;
    public OnClickListener onHelpClickListener;
    public final ImageView logoView;
    public OnClickListener onRetryClickListener;
    public final TextView totalView;

    /**
     * Each abstract setter stores its variable for the subclass's binding logic; as reference
     * fields, the variables are null until a screen assigns them.
     */
    public abstract void setItem(UnavailableProduct item);

    public abstract void setOnCloseClickListener(OnClickListener onCloseClickListener);

    public abstract void setOnSecondaryClickListener(OnClickListener onSecondaryClickListener);

    public abstract void setOnBackClickListener(OnClickListener onBackClickListener);

    public abstract void setOnHelpClickListener(OnClickListener onHelpClickListener);

    public abstract void setOnRetryClickListener(OnClickListener onRetryClickListener);

    public abstract void setItemModel(PotentialPromotionSection itemModel);

    public abstract void refreshBindings();


    public final TextView discountView;

    public final TextView hintView;

    /**
     * The parameter order differs from the field declaration order, so a subclass must pass views
     * by position exactly as listed here; swapping two TextView arguments would compile yet bind
     * the wrong views.
     */
    public ContentBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView itemsRecycler, TextView labelView, TextView subtitleView, AppCompatTextView amountView, ImageButton closeButton, TextView descriptionView, TextView statusView, Button primaryButton, ImageView iconView, TextView priceView, Button secondaryButton, ImageView logoView, TextView discountView, TextView feeView, TextView totalView, TextView footerView, TextView hintView, ImageButton helpButton, TextView titleView) {
        // The final 0 is the count of observable local fields that ViewDataBinding tracks, so this
        // binding registers no observable-field listeners of its own.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.itemsRecycler = itemsRecycler;
        this.labelView = labelView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.closeButton = closeButton;
        this.descriptionView = descriptionView;
        this.statusView = statusView;
        this.primaryButton = primaryButton;
        this.iconView = iconView;
        this.priceView = priceView;
        this.secondaryButton = secondaryButton;
        this.logoView = logoView;
        this.discountView = discountView;
        this.feeView = feeView;
        this.totalView = totalView;
        this.footerView = footerView;
        this.hintView = hintView;
        this.helpButton = helpButton;
        this.titleView = titleView;
    }
}
