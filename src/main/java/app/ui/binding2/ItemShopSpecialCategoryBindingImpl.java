/*
 * Binds a shop category row from a Category. setVariable accepts only id 18 and routes it through
 * setCategory, which stores the model, sets bit 1 and requests a rebind. executeBindings then
 * enables the left icon for parent categories, loads the right icon from the URL with the drawable
 * resource as placeholder, and sets the name text.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.dralera.core.model.dto.shop.category.Category;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.SpecialCategoryBinding;

public final class ItemShopSpecialCategoryBindingImpl extends SpecialCategoryBinding {

    public ItemShopSpecialCategoryBindingImpl(
            View binding1View,
            ImageView _leftIcon,
            ImageView _rightIcon,
            LinearLayout _row,
            TextView _categoryName,
            Object dataBindingComponent) {
        super(binding1View, _leftIcon, _rightIcon, _row, _categoryName, dataBindingComponent);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int initialVal, Object category) {
        boolean isImplemented = true;

        if (18 != initialVal) {
            isImplemented = false;
        } else {
            setCategory((Category) category);
        }

        return isImplemented;
    }

    @Override
    public final void setCategory(Category category) {
        super.category = category;

        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(18);

        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L ;
        String _categoryUrl = null;
        Integer subcategoryDrawable = null;
        // With no category, these defaults reach the views: the left icon is disabled, and the
        // image loader and text receive null.
        boolean isParent = false;
        String _itemName = null;

        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;

            // The copy and the clear happen together under the lock, so a setCategory call that
            // races with this pass sets bit 1 again and triggers another pass.
            this.mDirtyFlags = 0;
        }

        Category category = this.category;

        // Mask 3 joins bit 1 from setCategory and bit 2 from invalidateAll, so a full invalidate
        // reapplies the stored category.
        if ((dirtyFlags & 3) != 0) {
            if (category != null) {
                subcategoryDrawable = category.getDrawableRes();
                _categoryUrl = category.getIconUrl();
                _itemName = category.getTitle();
                isParent = category.isParent();

            }
        }

        if ((dirtyFlags & 3) != 0) {
            ViewBindingsKt.setViewEnabled(this.leftIcon, isParent);
            ViewBindingsKt.loadImageWithPlaceholderRes(this.rightIcon, _categoryUrl, subcategoryDrawable);

            TextViewBindingAdapter.setText(this.categoryName, _itemName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L ;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        super.requestRebind();
    }

    /**
     * Bit 1 means a new category and bit 2 a full refresh; executeBindings clears both under the
     * lock.
     */
    public long mDirtyFlags;

}
