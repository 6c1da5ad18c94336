package nutriscore.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_nutriscore_disclaimer binding; the mapper builds
 * ItemNutriscoreDisclaimerBinding.
 */
public abstract class DisclaimerBinding extends ViewDataBinding {
    public final TextView disclaimerText;

    protected DisclaimerBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView disclaimerText) {
        super(bindingComponent, root, localFieldCount);
        this.disclaimerText = disclaimerText;
    }

    /**
     * Marks the whole layout dirty before a holder rebinds it, so nothing from the previous row
     * survives the next binding pass.
     */
    public void reset() {
        invalidateAll();
    }
}
