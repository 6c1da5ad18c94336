package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.EmptyCartBinding;

/**
 * Base of the item_cart_empty binding under the name its callers use. It adds nothing to
 * EmptyCartBinding; EmptyCartBindingImpl extends it, so the views and variables stay where
 * EmptyCartBinding declares them.
 */
public abstract class ItemCartEmptyBinding extends EmptyCartBinding {
    protected ItemCartEmptyBinding(
            View _root,
            Button primaryButton,
            Button secondaryButton,
            Button tertiaryButton,
            TextView titleText,
            TextView messageText,
            ConstraintLayout container,
            Object _bindingComponent) {
        super(_root, primaryButton, secondaryButton, tertiaryButton, titleText, messageText,
                container, _bindingComponent);
    }
}
