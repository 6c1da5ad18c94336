package listeners;

import android.text.Editable;

import com.adyen.checkout.bacs.BacsDirectDebitInputView;
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText;

/**
 * Text change listener for the Adyen BACS direct debit form; {@code type} selects
 * which input handler of {@link BacsDirectDebitInputView} receives the change.
 */
public final class BacsTextWatcher implements AdyenTextInputEditText.Listener {

    public final int type;

    public final BacsDirectDebitInputView view;

    public BacsTextWatcher(BacsDirectDebitInputView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onTextChanged(Editable editable) {
        // Only type 0 routes to b; every other value, not just 1, falls through to e, so an
        // unexpected type still handles the change.
        switch (this.type) {
            case 0:
                BacsDirectDebitInputView.b(this.view, editable);
                break;
            default:
                BacsDirectDebitInputView.e(this.view, editable);
                break;
        }
    }
}
