package nutriscore.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the total-boost card inside the wrong-profile status rows (view total_boost). The row
 * binding builds NutriScoreTotalBoostBindingImpl over that view.
 */
public abstract class NutriScoreTotalBoostBinding extends ViewDataBinding {
    /** The card itself; hidden until the row has a boost to show. */
    public final View container;

    public final TextView ixvoRioTitle;

    public final TextView zeroSavedMoneyText;

    public final TextView boostValueText;

    protected NutriScoreTotalBoostBinding(Object bindingComponent, View root, int localFieldCount,
            View container, TextView ixvoRioTitle, TextView zeroSavedMoneyText,
            TextView boostValueText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.ixvoRioTitle = ixvoRioTitle;
        this.zeroSavedMoneyText = zeroSavedMoneyText;
        this.boostValueText = boostValueText;
    }
}
