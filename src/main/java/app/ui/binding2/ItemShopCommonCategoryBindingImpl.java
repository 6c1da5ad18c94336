/*
 * Fills a category row from a Category. setCategory marks bit 0x1 and invalidateAll marks bit 0x2.
 * When either bit is pending, executeBindings reads the category's flags, title and icon URL and
 * applies them to the row's views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import be.dralera.core.model.dto.shop.category.Category;

public final class ItemShopCommonCategoryBindingImpl extends ItemShopCommonCategoryBinding  {

    public long dirtyFlags;

    public ItemShopCommonCategoryBindingImpl(View root, ImageView iconView, ImageView rightIconView, LinearLayout rootLayout,
            TextView titleView, Object bindingComponent) {
        super(root, iconView, rightIconView, rootLayout, titleView, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. Assignment replaces any pending bits, and 0x2 alone satisfies
                // the 0x3 mask.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 18 goes to setCategory; any other id returns false.
            if (18 == variableId) {
                setCategory((Category) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setCategory(Category Category) {
        this.category = Category;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean categoryIsParent = false;
        // Held as a boxed Boolean because isBold is read into an object, and it is unboxed below.
        java.lang.Boolean categoryIsBold = null;
        java.lang.String categoryIconUrl = null;
        java.lang.String categoryTitle = null;
        Category category = this.category;
        boolean B_categoryIsBold = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (category != null) {
                    // read category.isBold
                    categoryIsBold = category.isBold();
                    // read category.title
                    categoryTitle = category.getTitle();
                    // read category.iconUrl
                    categoryIconUrl = category.getIconUrl();
                    // read category.isParent
                    categoryIsParent = category.isParent();
                }

                // safeUnbox turns a null isBold, including the null left by a null category, into
                // false.
                B_categoryIsBold = ViewDataBinding.safeUnbox(categoryIsBold);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with a null category, iconView is disabled, a null URL is loaded into
            // secondIconView with a null placeholder, the title is cleared and the medium font is
            // off.
            ViewBindingsKt.setViewEnabled(this.iconView, categoryIsParent);
            ViewBindingsKt.loadImageWithPlaceholder(this.secondIconView, categoryIconUrl, null);
            TextViewBindingAdapter.setText(this.titleView, categoryTitle);
            ViewBindingsKt.setMediumFont(this.titleView, B_categoryIsBold);
        }
    }
}
