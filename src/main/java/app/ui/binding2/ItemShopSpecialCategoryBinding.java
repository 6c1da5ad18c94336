/*
 * Abstract binding for a category row with an icon on each side of the name, holding one Category
 * variable that subclasses set through setCategory.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.shop.category.Category;

public abstract class ItemShopSpecialCategoryBinding extends ViewDataBinding {
    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final LinearLayout row;

    public final TextView categoryName;

    public Category category;

    /**
     * Root view comes first and bindingComponent last; the super call swaps them back into the
     * parent's order.
     */
    public ItemShopSpecialCategoryBinding(View _root, ImageView leftIcon, ImageView rightIcon, LinearLayout row,
        TextView categoryName, Object bindingComponent) {
        super(bindingComponent, _root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.row = row;
        this.categoryName = categoryName;
    }

    public abstract void setCategory(Category category);

}
