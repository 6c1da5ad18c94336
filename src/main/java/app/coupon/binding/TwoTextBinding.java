package app.coupon.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Two text views and no bound variables.
 */
public abstract class TwoTextBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView numberText;

    public TwoTextBinding(Object component, View root, TextView actionText, TextView numberText) {
        super(component, root, 0);
        this.actionText = actionText;
        this.numberText = numberText;
    }
}
