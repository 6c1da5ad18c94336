package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.R;

/**
 * Base of the item_promo_code binding under the name its callers use. It adds nothing to
 * AbstractActionTextBinding; ActionTextBinding extends it, so the views and variables stay where
 * AbstractActionTextBinding declares them.
 */
public abstract class ItemPromoCodeBinding extends AbstractActionTextBinding {
    protected ItemPromoCodeBinding(
            View root,
            TextView actionText,
            AppCompatImageView actionImage,
            ConstraintLayout container,
            Object bindingComponent) {
        super(root, actionText, actionImage, container, bindingComponent);
    }

    public static ItemPromoCodeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_promo_code, root,
                attachToRoot, null);
    }
}
