package listeners;

import android.view.View;

import com.adyen.checkout.bacs.BacsDirectDebitInputView;

/**
 * Focus listener for the Adyen BACS direct debit form; {@code type} selects
 * which focus handler of {@link BacsDirectDebitInputView} is called.
 */
public final class BacsFocusListener implements View.OnFocusChangeListener {

    public final int type;

    public final BacsDirectDebitInputView view;

    public BacsFocusListener(BacsDirectDebitInputView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only type 0 calls a; any other value goes to h. The passed view is the focused field,
        // while this.view is the whole form.
        switch (this.type) {
            case 0:
                BacsDirectDebitInputView.a(this.view, view, hasFocus);
                break;
            default:
                BacsDirectDebitInputView.h(this.view, view, hasFocus);
                break;
        }
    }
}
