/*
 * Binding for an empty-cart panel with title and message text and three buttons. An EmptyCart
 * model and three Kotlin Function0<Unit> callbacks (shop, retry, dismiss) each have their own
 * nullable setter and a matching public field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.cart.EmptyCart;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public abstract class EmptyCartBinding extends ViewDataBinding {
    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final Button tertiaryButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView messageText;

    public EmptyCart emptyCart;

    /**
     * These are Kotlin no-argument lambdas returning Unit. From Java they are run with invoke().
     */
    public Function0<Unit> shopAction;

    public Function0<Unit> retryAction;

    public Function0<Unit> dismissAction;

    /**
     * The order is the three buttons, then titleText, messageText and container, with
     * bindingComponent last. messageText comes before container here, although the fields declare
     * it after.
     */
    public EmptyCartBinding(View _root,
            Button primaryButton, Button secondaryButton, Button tertiaryButton,
            TextView titleText, TextView messageText, ConstraintLayout container,
            Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.titleText = titleText;
        this.container = container;
        this.messageText = messageText;
    }

    public abstract void setEmptyCart(@Nullable EmptyCart emptyCart);

    public abstract void setShopAction(@Nullable Function0<Unit> shopAction);

    public abstract void setRetryAction(@Nullable Function0<Unit> retryAction);

    public abstract void setDismissAction(@Nullable Function0<Unit> dismissAction);
}
