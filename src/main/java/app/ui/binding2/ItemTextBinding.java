/*
 * Binds an AllergensItem to a row: icon resource, info as the subtitle, title text and title
 * color. Setting id 98 marks bit 0x1, invalidateAll marks 0x2, and executeBindings pushes all four
 * values when either bit is set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import allergens.AllergensItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import be.dralera.my.databinding.ItemAllergensBinding;

public final class ItemTextBinding extends ItemAllergensBinding {
    // dirty flag
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (98 == variableId) {
            setBadgeState((AllergensItem) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item before marking its bit, so the requested rebind sees it.
     */
    @Override
    public final void setBadgeState(AllergensItem badgeState) {
        this.mBadgeState = badgeState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        AllergensItem badgeState = mBadgeState;
        long badgeStateDirty = dirtyFlags & 0x3L;
        String badgeStateTitle;
        int badgeStateIcon;
        int badgeStateTextColor;
        String badgeStateInfo;
        // Without a dirty bit, or with a null item, icon and color stay 0 and the texts null; with
        // a dirty bit these defaults are still applied, so a null item clears the row.
        if (badgeStateDirty != 0L && badgeState != null) {
            badgeStateTitle = badgeState.getTitle();
            badgeStateIcon = badgeState.getIcon();
            badgeStateTextColor = badgeState.getTextColor();
            badgeStateInfo = badgeState.getInfo();
        } else {
            badgeStateIcon = 0;
            badgeStateTitle = null;
            badgeStateInfo = null;
            badgeStateTextColor = 0;
        }
        if (badgeStateDirty != 0L) {
            ViewBindingsKt.setImageRes(this.iconView, badgeStateIcon);
            TextViewBindingAdapter.setText(this.subtitleView, badgeStateInfo);
            TextViewBindingAdapter.setText(this.titleView, badgeStateTitle);
            // A color of 0 is fully transparent ARGB, so a cleared row's title becomes
            // transparent.
            this.titleView.setTextColor(badgeStateTextColor);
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
     * 0x2 lies inside the 0x3 mask, so a full rebind reapplies the current item.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observables are registered, so no change is reported.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemTextBinding(Object bindingComponent, View root, ImageView iconView, TextView subtitleView,
            RelativeLayout contentLayout, TextView titleView) {
        super(bindingComponent, root, iconView, subtitleView, contentLayout, titleView);
    }
}
