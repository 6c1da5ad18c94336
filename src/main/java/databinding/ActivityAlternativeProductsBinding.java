package databinding;

import android.view.View;

import app.ui.binding2.BaseBinding;

/**
 * Base of the activity_alternative_products binding under the name its callers use. It adds nothing
 * to BaseBinding; ActivityAlternativeProductsBindingImpl extends it, so the views and variables stay where
 * BaseBinding declares them.
 */
public abstract class ActivityAlternativeProductsBinding extends BaseBinding {
    protected ActivityAlternativeProductsBinding(
            int localFieldCount,
            View root,
            Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
