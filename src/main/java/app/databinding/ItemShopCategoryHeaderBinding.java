package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TextValueBinding;
import be.dralera.core.R;

/**
 * Base of the item_shop_category_header binding under the name its callers use. It adds nothing to
 * TextValueBinding; ItemShopCategoryHeaderBindingImpl extends it, so the views and variables stay where
 * TextValueBinding declares them.
 */
public abstract class ItemShopCategoryHeaderBinding extends TextValueBinding {
    protected ItemShopCategoryHeaderBinding(Object _bindingComponent, View _root, TextView label) {
        super(_bindingComponent, _root, label);
    }

    public static ItemShopCategoryHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_category_header, root,
                attachToRoot, null);
    }
}
