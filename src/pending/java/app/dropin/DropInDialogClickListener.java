/*
 * Dialog click listener whose choice, fixed at construction, picks the action. Choice 1 forwards
 * the dialog and which to DropInActivity.p, any value other than 0 or 1 forwards them to
 * PaymentMethodListDialogFragment.t, and 0 only reads a static version field and returns.
 */
package app.dropin;

import android.content.DialogInterface;

import com.adyen.checkout.dropin.ui.DropInActivity;
import com.adyen.checkout.dropin.ui.paymentmethods.PaymentMethodListDialogFragment;

public final class DropInDialogClickListener implements DialogInterface.OnClickListener {

    public final int choice;

    public DropInDialogClickListener(int choice) {
        this.choice = choice;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (choice) {
            case 0:
                int version = EmailHarvestingDialogFragment.versionCode;
                return;
            case 1:
                DropInActivity.p(dialog, which);
                return;
            default:
                PaymentMethodListDialogFragment.t(dialog, which);
        }
    }
}
