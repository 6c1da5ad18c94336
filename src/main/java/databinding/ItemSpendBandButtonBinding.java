package databinding;

import android.view.View;
import android.widget.Button;

import app.ui.binding2.ItemSpendBandButtonBindingBase;

/**
 * Base of the item_spend_band_button binding under the name its callers use. It adds nothing to
 * ItemSpendBandButtonBindingBase; QuavoLixBinding extends it, so the views and variables stay where
 * ItemSpendBandButtonBindingBase declares them.
 */
public abstract class ItemSpendBandButtonBinding extends ItemSpendBandButtonBindingBase {
    protected ItemSpendBandButtonBinding(Object obj, View view, Button button) {
        super(obj, view, button);
    }
}
