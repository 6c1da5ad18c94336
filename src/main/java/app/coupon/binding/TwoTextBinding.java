/*
 * Declares two text views for a layout without variables; the base class is given zero observable
 * fields.
 */
package app.coupon.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import be.dralera.feature.coupon.book.R;

public abstract class TwoTextBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView numberText;

    /**
     * actionText comes before numberText, and TwoTextBindingImpl passes slot 2 and then slot 1 in
     * that order.
     */
    public TwoTextBinding(Object component, View root, TextView actionText, TextView numberText) {
        super(component, root, 0);
        this.actionText = actionText;
        this.numberText = numberText;
    }

    /**
     * Inflates item_action without a parent; the coupon-book mapper builds the binding.
     */
    public static TwoTextBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout params declared on the root in the layout file are not
        // applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_action, null, false, null);
    }
}
