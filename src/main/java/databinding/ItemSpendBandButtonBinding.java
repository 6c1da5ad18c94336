package databinding;

import android.view.View;
import android.widget.Button;

import app.ui.binding2.SingleButtonBinding3;

/**
 * Base of the item_spend_band_button binding under the name its callers use. It adds nothing to
 * SingleButtonBinding3; QuavoLixBinding extends it, so the views and variables stay where
 * SingleButtonBinding3 declares them.
 */
public abstract class ItemSpendBandButtonBinding extends SingleButtonBinding3 {
    protected ItemSpendBandButtonBinding(Object obj, View view, Button button) {
        super(obj, view, button);
    }
}
