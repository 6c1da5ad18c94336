/*
 * Gives the gold personal offer row layout a typed binding base. The constructor passes each view
 * found in the layout straight to CouponActionsBinding, and inflate builds the binding from the
 * layout resource.
 */
package couponbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.coupon.binding.CouponActionsBinding;
import app.coupon.binding.HeaderBinding;
import be.dralera.feature.coupon.book.R;

/**
 * Base of the item_gold_personal_offer binding; the mapper builds GoldSelmeTroItemBinding. The
 * gold offer holder reads it as a CouponActionsBinding.
 */
public abstract class ItemGoldSelmeTroBinding extends CouponActionsBinding {
    /**
     * The superclass takes these views by position, so this order must match its parameter list.
     * Several arguments share a type, two Buttons and three TextViews, so a swap would still
     * compile but would bind the wrong view.
     */
    protected ItemGoldSelmeTroBinding(Object bindingComponent, View root, Button primaryButton,
            View divider, HeaderBinding headerBinding, ImageButton closeButton,
            ConstraintLayout container, TextView titleText, FrameLayout frame,
            TextView subtitleText, ImageView icon, TextView footerText, Button secondaryButton) {
        super(bindingComponent, root, primaryButton, divider, headerBinding, closeButton,
                container, titleText, frame, subtitleText, icon, footerText, secondaryButton);
    }

    public static ItemGoldSelmeTroBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // No binding component is passed. The result is typed through the generic return of
        // inflateInternal, so it holds only if the layout's generated binding extends this class.
        // When attachToRoot is true, the row's root view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_gold_personal_offer, root,
                attachToRoot, null);
    }
}
