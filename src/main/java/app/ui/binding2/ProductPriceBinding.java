/*
 * Binds a SettingsAndPrivacyMenuItem into a row with a title, a subtitle and an icon. The item's
 * extra data becomes the title text, its text resource the subtitle, and its image resource and
 * color the icon; its text color is applied to both texts. Variable 112 sets the item and marks
 * bit 1, and invalidateAll marks bit 2. executeBindings runs its three sections under mask 3.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.localization.SydalioViews;
import app.settings.SettingsAndPrivacyMenuItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductPriceBinding extends ProfileDetailBinding {

    /**
     * -1 sets every bit, so the first pass is pending from construction.
     */
    public long dirtyFlags = -1L;
    /**
     * Taken from slot 3 of the bindings array in the constructor.
     */
    public final ImageView iconView;

    public ProductPriceBinding(final View root, final DataBindingComponent bindingComponent) {
        // Four slots: the container at 0, the two text views at 1 and 2, and the icon at 3.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ProductPriceBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(root, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1], bindingComponent);
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        if (112 == variableId) {
            setDetailState((SettingsAndPrivacyMenuItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDetailState(final SettingsAndPrivacyMenuItem detailState) {
        this.mDetailState = detailState;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(112);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isEnabled = false;

        final SettingsAndPrivacyMenuItem detailState = this.mDetailState;
        int titleTextColorRes = 0;
        int subtitleRes = 0;
        String title = null;
        int imageColorRes = 0;
        int imageResId = 0;

        if ((dirtyFlags & 3L) != 0) {
            if (detailState != null) {
                title = detailState.getExtraData();
                imageColorRes = detailState.getImageColor();
                titleTextColorRes = detailState.getTextColor();
                subtitleRes = detailState.getTextRes();
                imageResId = detailState.getImageSrc();
            }
            // Holds "is empty" for now and is negated below. The title ends up disabled only when
            // the extra data is an empty string: null gives false, which becomes enabled, and ""
            // gives true, which becomes disabled.
            isEnabled = title != null ? title.isEmpty() : false;
        }

        int titleTextColor = 0;
        if ((dirtyFlags & 3L) != 0) {
            isEnabled = !isEnabled;
            // Resource ids are turned into color ints here; 0 stays 0, which as a color int is
            // fully transparent.
            imageColorRes = imageColorRes != 0 ? this.getRoot().getContext().getColor(imageColorRes) : 0;
            titleTextColor = titleTextColorRes != 0 ? this.getRoot().getContext().getColor(titleTextColorRes) : 0;
        }

        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setTextColor(titleTextColor);
            ViewBindingsKt.setViewEnabled(this.titleView, isEnabled);
            SydalioViews.setText(subtitleRes, this.subtitleView);
            // The subtitle reuses the title's resolved color.
            this.subtitleView.setTextColor(titleTextColor);
            ViewBindingsKt.setImageRes(this.iconView, imageResId);

            // setImageTintList exists only from API 21, so on older devices the icon keeps no
            // tint.
            if (Build.VERSION.SDK_INT >= 21) {
                this.iconView.setImageTintList(ColorStateList.valueOf(imageColorRes));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 3, so a full invalidate reapplies the current item.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object observable, final int index) {
        return false;
    }
}
