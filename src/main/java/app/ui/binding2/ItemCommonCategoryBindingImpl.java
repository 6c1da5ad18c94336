/*
 * Binds a Category row: its icon URL loads into the indicator image, its title fills the value
 * text and its bold flag switches a medium font. Bit 0x1 marks a new category and 0x2 a full
 * rebind; executeBindings applies all three values when either bit is set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.shop.category.Category;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemCommonCategoryBindingImpl extends HealthIndicatorBinding {
    // dirty flag
    public long mDirtyFlags;

    /**
     * Id 18 stores the category directly, without a separate setter, marks 0x1 and requests a
     * rebind; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (18 == variableId) {
            this.mHealthState = (Category) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        Category healthState = (Category) mHealthState;
        long healthStateDirty = dirtyFlags & 0x3L;
        String healthStateIconUrl;
        String healthStateTitle;
        boolean healthStateBoldUnboxed;
        // All three values are read together, so any change rebinds the whole row; a null category
        // yields a null URL and title.
        if (healthStateDirty != 0L) {
            Boolean healthStateBold;
            if (healthState != null) {
                // read healthState.iconUrl
                healthStateIconUrl = healthState.getIconUrl();
                // read healthState.bold
                healthStateBold = healthState.isBold();
                // read healthState.title
                healthStateTitle = healthState.getTitle();
            } else {
                healthStateIconUrl = null;
                healthStateBold = null;
                healthStateTitle = null;
            }
            // safeUnbox turns a null bold flag into false, so a missing value gives the regular
            // font.
            healthStateBoldUnboxed = ViewDataBinding.safeUnbox(healthStateBold);
        } else {
            healthStateBoldUnboxed = false;
            healthStateIconUrl = null;
            healthStateTitle = null;
        }
        if (healthStateDirty != 0L) {
            ViewBindingsKt.loadImageWithPlaceholder((ImageView) this.indicatorView, healthStateIconUrl, null);
            TextViewBindingAdapter.setText(this.valueView, healthStateTitle);
            ViewBindingsKt.setMediumFont(this.valueView, healthStateBoldUnboxed);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * 0x2 falls within the 0x3 mask, so a full rebind reapplies the current category.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No LiveData or observable is registered here, so no field change is ever reported.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * mDirtyFlags starts at 0, so the row stays unbound until id 18 is set or invalidateAll runs.
     */
    public ItemCommonCategoryBindingImpl(Object bindingComponent, View root, ImageView iconView, LinearLayout contentLayout,
            TextView valueView) {
        super(bindingComponent, root, iconView, contentLayout, valueView);
    }
}
