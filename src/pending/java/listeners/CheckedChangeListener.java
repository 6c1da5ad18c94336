/*
 * Routes a checked-state change to one of three targets chosen by type. A value of 0 calls the
 * BACS form's handler, 1 calls the Cash App Pay view's handler, and any other value runs chip
 * handling inline.
 */
package listeners;

import android.view.View;
import android.widget.CompoundButton;

import bq0.h_2;

import com.adyen.checkout.bacs.BacsDirectDebitInputView;
import com.adyen.checkout.cashapppay.CashAppPayView;
import com.google.android.material.chip.Chip;

/**
 * Checked state listener shared by the BACS direct debit form, the Cash App Pay view
 * and chips; {@code type} selects the target view.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;

    /**
     * Declared as View and cast inside onCheckedChanged. A view that does not match its type fails
     * with ClassCastException only when the first change arrives.
     */
    public final View view;

    public CheckedChangeListener(View view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0:
                BacsDirectDebitInputView.i((BacsDirectDebitInputView) this.view, compoundButton, isChecked);
                break;
            case 1:
                CashAppPayView.a((CashAppPayView) this.view, compoundButton, isChecked);
                break;
            default:
                Chip chip = (Chip) this.view;
                // When chip.m is set, its field a is used. A checked chip calls a(chip), an
                // unchecked one calls e(chip, group.e), and d() runs only if that call returns
                // true.
                h_2.a_2<Chip> internalListener = chip.m;
                if (internalListener != null) {
                    bq0.b_2 group = ((bq0.a_2) (Object) internalListener).a;
                    if (isChecked ? group.a(chip) : group.e(chip, group.e)) {
                        group.d();
                    }
                }
                // After that step, the chip's own l listener receives the original event, if one
                // is set.
                CompoundButton.OnCheckedChangeListener
                        onCheckedChangeListener = chip.l;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    break;
                }
                break;
        }
    }
}
