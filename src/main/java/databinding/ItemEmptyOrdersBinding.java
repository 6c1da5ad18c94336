package databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.ButtonsBarBinding;

/**
 * Base of the item_empty_orders binding under the name its callers use. It adds nothing to
 * ButtonsBarBinding; EmptyStateButtonsBinding extends it, so the views and variables stay where
 * ButtonsBarBinding declares them.
 */
public abstract class ItemEmptyOrdersBinding extends ButtonsBarBinding {
    protected ItemEmptyOrdersBinding(
            View view,
            Button button,
            Button button2,
            Button button3,
            ConstraintLayout constraintLayout,
            Object obj) {
        super(view, button, button2, button3, constraintLayout, obj);
    }
}
