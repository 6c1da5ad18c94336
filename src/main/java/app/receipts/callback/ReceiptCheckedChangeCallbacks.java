package app.receipts.callback;

import android.widget.CompoundButton;

/**
 * Hands a check box's new state to the binding that owns it.
 */
public final class ReceiptCheckedChangeCallbacks implements CompoundButton.OnCheckedChangeListener {

    private final Listener listener;

    public ReceiptCheckedChangeCallbacks(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        listener.onCheckedChanged(isChecked);
    }

    public interface Listener {
        void onCheckedChanged(boolean checked);
    }
}
