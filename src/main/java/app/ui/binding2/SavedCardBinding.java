/*
 * Declares a saved card row with delete and card icons, number and name texts, and their layout,
 * plus the bound SavedCardPaymentMethod. The constructor stores the views with no observable
 * fields. The card arrives through the abstract setPaymentMethod, and getSavedCard reads the same
 * paymentMethod field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.checkout.paymentmethods.SavedCardPaymentMethod;

/**
 * Base of SavedCardItemBinding: the views it binds and the variables it holds.
 */
public abstract class SavedCardBinding extends ViewDataBinding {
    public final ImageView deleteButton;

    public final ImageView cardIcon;

    public final TextView cardNumberText;

    public final TextView cardNameText;

    public final ConstraintLayout cardLayout;

    public SavedCardPaymentMethod paymentMethod;

    /**
     * The root comes first and the binding component last, and they are handed to ViewDataBinding
     * in the reverse order, so subclasses must keep this parameter order.
     */
    protected SavedCardBinding(View root, ImageView deleteButton, ImageView cardIcon, TextView cardNumberText, TextView cardNameText, ConstraintLayout cardLayout, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.deleteButton = deleteButton;
        this.cardIcon = cardIcon;
        this.cardNumberText = cardNumberText;
        this.cardNameText = cardNameText;
        this.cardLayout = cardLayout;
    }

    public abstract void setPaymentMethod(SavedCardPaymentMethod paymentMethod);

    /** The bound saved card, under the name its holder's delete click reads. */
    public SavedCardPaymentMethod getSavedCard() {
        // Returns null while paymentMethod has not been set.
        return paymentMethod;
    }
}
