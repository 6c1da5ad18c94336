package app.payment.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import payment.dropin2.PaymentViewModel;

/**
 * Base of the fragment_order_confirmed binding under the name its callers use. It adds nothing to
 * CheckoutBinding; FragmentOrderConfirmedBindingImpl extends it, so the views and variables stay where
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

    // FragmentOrderConfirmedBindingImpl reads the views under the generated names: the loading overlay is
    // mboundView0 and the add-to-calendar button mboundView0_1.
    public FrameLayout getMboundView0() {
        return container;
    }

    public Button getMboundView0_1() {
        return primaryButton;
    }

    public Button getSecondaryButtonView() {
        return secondaryButton;
    }

    public TextView getSubtitleTextView() {
        return subtitleText;
    }

    public TextView getTitleTextView() {
        return titleText;
    }

    /** The view model bound under variable 217. */
    public PaymentViewModel getPaymentViewModel() {
        return viewModel;
    }

    public void setPaymentViewModel(PaymentViewModel paymentViewModel) {
        viewModel = paymentViewModel;
    }
}
