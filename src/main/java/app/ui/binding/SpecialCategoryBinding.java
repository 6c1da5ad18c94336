package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding2.ItemShopSpecialCategoryBinding;

/**
 * Base of the item_shop_special_category binding under the name its callers use. It adds nothing to
 * ItemShopSpecialCategoryBinding; ItemShopSpecialCategoryBindingImpl extends it, so the views and variables stay where
 * ItemShopSpecialCategoryBinding declares them.
 */
public abstract class SpecialCategoryBinding extends ItemShopSpecialCategoryBinding {
    protected SpecialCategoryBinding(
            View _root,
            ImageView leftIcon,
            ImageView rightIcon,
            LinearLayout row,
            TextView categoryName,
            Object bindingComponent) {
        super(_root, leftIcon, rightIcon, row, categoryName, bindingComponent);
    }
}
