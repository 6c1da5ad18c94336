/*
 * Keeps a button, a message TextView and their ConstraintLayout, and stores the congratulation
 * state item in a public field alongside its abstract setter.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.quavolix.items.QuavoLixCongratulationStateItem;

/**
 * Button with a message, driven by a QuavoLixCongratulationStateItem passed to setCartSummary.
 * Null is allowed.
 */
public abstract class CartSummaryButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView messageText;

    public QuavoLixCongratulationStateItem cartSummary;

    /**
     * The argument order (root, button, message, container, bindingComponent) differs from the
     * field order. bindingComponent comes last here and is moved to the front for the base
     * constructor.
     */
    public CartSummaryButtonBinding(View _root, Button actionButton, TextView messageText,
            ConstraintLayout container, Object _bindingComponent) {
        // No observable fields are tracked (local field count 0).
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.container = container;
        this.messageText = messageText;
    }

    public abstract void setCartSummary(@Nullable QuavoLixCongratulationStateItem cartSummary);
}
