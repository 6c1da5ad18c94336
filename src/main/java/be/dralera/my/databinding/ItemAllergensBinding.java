package be.dralera.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ItemImageTextBinding;
import be.dralera.core.R;

/**
 * Base of the item_allergens binding under the name its callers use. It adds nothing to
 * ItemImageTextBinding; ItemTextBinding extends it, so the views and variables stay where
 * ItemImageTextBinding declares them.
 */
public abstract class ItemAllergensBinding extends ItemImageTextBinding {
    protected ItemAllergensBinding(
            Object bindingComponent,
            View rootView,
            ImageView iconView,
            TextView titleView,
            RelativeLayout rootLayout,
            TextView subtitleView) {
        super(bindingComponent, rootView, iconView, titleView, rootLayout, subtitleView);
    }

    public static ItemAllergensBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_allergens, root,
                attachToRoot, null);
    }
}
