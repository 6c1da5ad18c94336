package appbinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.CartSummaryButtonBinding;

/**
 * Base of the item_spend_band_congratulation_state binding under the name its callers use. It adds
 * nothing to CartSummaryButtonBinding; CongratulationBinding extends it, so the views and variables
 * stay where CartSummaryButtonBinding declares them.
 */
public abstract class ItemSpendBandCongratulationStateBinding extends CartSummaryButtonBinding {
    protected ItemSpendBandCongratulationStateBinding(
            View _root,
            Button actionButton,
            TextView messageText,
            ConstraintLayout container,
            Object _bindingComponent) {
        super(_root, actionButton, messageText, container, _bindingComponent);
    }
}
