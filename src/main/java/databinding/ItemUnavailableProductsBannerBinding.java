package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.LabelBinding2;
import be.dralera.core.R;

/**
 * Base of the item_unavailable_products_banner binding under the name its callers use. It adds
 * nothing to LabelBinding2; CartBubbleBinding extends it, so the views and variables stay where
 * LabelBinding2 declares them.
 */
public abstract class ItemUnavailableProductsBannerBinding extends LabelBinding2 {
    protected ItemUnavailableProductsBannerBinding(
            Object _bindingComponent,
            View _root,
            TextView titleText,
            TextView subtitleText) {
        super(_bindingComponent, _root, titleText, subtitleText);
    }

    public static ItemUnavailableProductsBannerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_unavailable_products_banner,
                root, attachToRoot, null);
    }
}
