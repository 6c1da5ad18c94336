/*
 * Abstract binding for a category item with two image views, a linear container and a title, bound
 * to one Category through setCategory; it passes 0 local fields, so the base tracks no
 * observables.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.shop.category.Category;

public abstract class ItemShopCommonCategoryBinding extends ViewDataBinding {
    public final ImageView iconView;

    public final ImageView secondIconView;

    public final LinearLayout container;

    public final TextView titleView;

    public Category category;

    /**
     * Arguments come root first and binding component last, the reverse of the base constructor's
     * order.
     */
    public ItemShopCommonCategoryBinding(View _root, ImageView iconView, ImageView secondIconView, LinearLayout container, TextView titleView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.secondIconView = secondIconView;
        this.container = container;
        this.titleView = titleView;
    }

    public abstract void setCategory(Category category);
}
