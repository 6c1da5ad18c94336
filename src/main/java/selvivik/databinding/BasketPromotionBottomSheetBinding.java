/*
 * Declares the three views of the promotion bottom sheet as final fields, which a concrete
 * subclass fills once from its mapped view array. It holds no variables, so callers only read
 * closeButton, titleText and descriptionText.
 */
package selvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_basket_promotion_bottom_sheet binding; the mapper builds
 * FragmentBasketPromotionBottomSheetBinding.
 */
public abstract class BasketPromotionBottomSheetBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final TextView titleText;
    public final TextView descriptionText;

    /**
     * localFieldCount goes straight to ViewDataBinding; the concrete subclass passes 0 because it
     * observes nothing.
     */
    protected BasketPromotionBottomSheetBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView closeButton,
            TextView titleText,
            TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
