/*
 * Shows a Category as an icon and a title. setVariable with id 18 stores the category and sets bit
 * 0x1, invalidateAll sets 0x2, and each requests a rebind. executeBindings swaps the bits out
 * under the lock. It reads the drawable resource, icon URL and title once and passes them to the
 * image loader and the name text.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.dralera.core.model.dto.shop.category.Category;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CategoryItemBinding extends CategoryBinding  {

    public long mDirtyFlags;

    public CategoryItemBinding(Object bindingComponent, View root, ImageView iconImage, LinearLayout containerLayout, TextView nameText) {
        super(bindingComponent, root, iconImage, containerLayout, nameText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits in one locked step means a setVariable that runs during
        // the pass marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Category category = this.category;
        // Either bit triggers a write. The category fields are read only when a bit is set and the
        // category is not null.
        long categoryDirty = dirtyFlags & 0x3L;
        Integer categoryDrawableRes;
        String categoryIconUrl;
        String categoryTitle;

        if (categoryDirty != 0 && category != null) {
            categoryDrawableRes = category.getDrawableRes();
            categoryIconUrl = category.getIconUrl();
            categoryTitle = category.getTitle();
        } else {
            categoryDrawableRes = null;
            categoryIconUrl = null;
            categoryTitle = null;
        }

        if (categoryDirty != 0) {
            ViewBindingsKt.loadImageWithPlaceholderRes(this.iconImage, categoryIconUrl, categoryDrawableRes);
            TextViewBindingAdapter.setText(this.nameText, categoryTitle);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        if (18 == variableId) {
            this.category = (Category) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
