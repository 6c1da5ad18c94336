/*
 * Lets one listener class serve six different Adyen drop-in views and dialog fragments, so a
 * single View.OnClickListener can be attached wherever a target and its type code are known.
 */
package app.payment.dialog;

import android.view.View;

import com.adyen.checkout.dropin.ui.action.ActionComponentDialogFragment;
import com.adyen.checkout.dropin.ui.component.GiftCardComponentDialogFragment;
import com.adyen.checkout.dropin.ui.giftcard.GiftCardPaymentConfirmationDialogFragment;
import com.adyen.checkout.dropin.ui.stored.PreselectedStoredPaymentMethodFragment;
import com.adyen.checkout.qrcode.QRCodeView;
import com.adyen.checkout.voucher.VoucherView;

// Forwards a click to the handler of the target selected by type.
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 4 pick fixed target classes; any other value, such as 5 or -1, falls through to
     * the VoucherView branch.
     */
    public final int type;
    /**
     * Must be an instance of the class that type selects; a mismatch throws ClassCastException at
     * click time, not at construction.
     */
    public final Object target;

    public DialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each branch returns right after delegating, passing the clicked view along unchanged.
        switch (this.type) {
            case 0:
                ActionComponentDialogFragment.t((ActionComponentDialogFragment) this.target, view);
                return;
            case 1:
                GiftCardComponentDialogFragment.v((GiftCardComponentDialogFragment) this.target, view);
                return;
            case 2:
                GiftCardPaymentConfirmationDialogFragment.t((GiftCardPaymentConfirmationDialogFragment) this.target, view);
                return;
            case 3:
                PreselectedStoredPaymentMethodFragment.x((PreselectedStoredPaymentMethodFragment) this.target, view);
                return;
            case 4:
                QRCodeView.a((QRCodeView) this.target, view);
                return;
            default:
                VoucherView.a((VoucherView) this.target, view);
                return;
        }
    }
}
