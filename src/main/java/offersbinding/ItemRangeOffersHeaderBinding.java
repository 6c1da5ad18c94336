package offersbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding that its callers name ItemRangeOffersHeaderBinding. No feature mapper builds
 * a subclass of it yet; it carries the views and variables that the callers read.
 */
public abstract class ItemRangeOffersHeaderBinding extends ViewDataBinding {
    public final View btnRelatedProductsActivateOffer;

    protected ItemRangeOffersHeaderBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            View btnRelatedProductsActivateOffer) {
        super(bindingComponent, root, localFieldCount);
        this.btnRelatedProductsActivateOffer = btnRelatedProductsActivateOffer;
    }
}
