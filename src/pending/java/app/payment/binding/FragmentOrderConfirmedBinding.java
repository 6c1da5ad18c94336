package app.payment.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the fragment_order_confirmed binding under the name its callers use. It adds nothing to
 * CheckoutBinding; OrderConfirmedBinding2 extends it, so the views and variables stay where
 * CheckoutBinding declares them.
 */
public abstract class FragmentOrderConfirmedBinding extends CheckoutBinding {
    protected FragmentOrderConfirmedBinding(
            Object _bindingComponent,
            View _root,
            Button primaryButton,
            Button secondaryButton,
            RecyclerView recyclerView,
            TextView titleText,
            TextView subtitleText,
            FrameLayout container) {
        super(_bindingComponent, _root, primaryButton, secondaryButton, recyclerView, titleText,
                subtitleText, container);
    }
}
