/*
 * Holds the views and data-binding variables of the promo code action row. The constructor stores
 * the three views it is given, and subclasses implement the two setters that assign the holder and
 * the promo code.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.promocode.PromoCodeViewHolder;
import promo.PromoCode;

/**
 * Base of ActionTextBinding: the views it binds and the variables it holds.
 */
public abstract class AbstractActionTextBinding extends ViewDataBinding {
    public final TextView actionText;

    public final AppCompatImageView actionImage;

    public final ConstraintLayout container;

    public PromoCodeViewHolder viewModel;

    public PromoCode item;

    protected AbstractActionTextBinding(View root, TextView actionText, AppCompatImageView actionImage, ConstraintLayout container, Object bindingComponent) {
        // Zero is the count of local observable fields, so the base class tracks none for this
        // binding.
        super(bindingComponent, root, 0);
        this.actionText = actionText;
        this.actionImage = actionImage;
        this.container = container;
    }

    public abstract void setViewModel(PromoCodeViewHolder viewModel);

    public abstract void setItem(PromoCode PromoCode);
}
