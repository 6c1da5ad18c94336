package app.receipts.callback;

import android.view.View;

/**
 * Click listener of the receipt screens' bindings. Each binding has one clickable view, so the
 * source id handed on is always 1.
 */
public final class ReceiptPreferenceCallbacks implements View.OnClickListener {

    private static final int SOURCE_ID = 1;

    private final Listener listener;

    private final ReceiptPreferenceListener preferenceListener;

    public ReceiptPreferenceCallbacks(Listener listener) {
        this.listener = listener;
        this.preferenceListener = null;
    }

    public ReceiptPreferenceCallbacks(ReceiptPreferenceListener preferenceListener) {
        this.listener = null;
        this.preferenceListener = preferenceListener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onClick(view, SOURCE_ID);
        } else {
            preferenceListener.onPreferenceClick(view, SOURCE_ID);
        }
    }

    public interface Listener {
        void onClick(View view, int sourceId);
    }

    /** The preference screen's form of Listener: the save button's tap. */
    public interface ReceiptPreferenceListener {
        void onPreferenceClick(View view, int type);
    }
}
