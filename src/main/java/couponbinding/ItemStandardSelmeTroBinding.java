/*
 * Typed binding base for the standard personal offer row. The constructor hands the layout's views
 * and its count of observed local fields to CouponSizedOfferBinding, and inflate builds the
 * binding from its layout.
 */
package couponbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.coupon.binding.CouponSizedOfferBinding;
import be.dralera.feature.coupon.book.R;

/**
 * Base of the item_standard_personal_offer binding; the mapper builds StandardSelmeTroItemBinding.
 * The standard offer holder reads it as a CouponSizedOfferBinding.
 */
public abstract class ItemStandardSelmeTroBinding extends CouponSizedOfferBinding {
    /**
     * activate and viewRange are both Buttons that are passed by position, so swapping them would
     * compile and bind the wrong button. localFieldCount is passed on unchanged.
     */
    protected ItemStandardSelmeTroBinding(Object bindingComponent, View root, int localFieldCount,
            View content, Button activate, Button viewRange, TextView activatedViewRange) {
        super(bindingComponent, root, localFieldCount, content, activate, viewRange,
                activatedViewRange);
    }

    public static ItemStandardSelmeTroBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Works as the gold offer inflate does, with the same rule that the layout's generated
        // binding must extend this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_standard_personal_offer,
                root, attachToRoot, null);
    }
}
