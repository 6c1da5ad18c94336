/*
 * Abstract data-binding holder for a row with an icon, title, subtitle and relative root layout.
 * It is bound to a badge state whose setter each subclass implements.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import allergens.AllergensItem;

public abstract class ItemImageTextBinding extends ViewDataBinding {

    public abstract void setBadgeState(AllergensItem badgeState);
    /**
     * Field for the badge state; it is null before the first value is stored.
     */
    public AllergensItem mBadgeState;

    public final ImageView iconView;
    public final TextView titleView;
    public final RelativeLayout rootLayout;
    public final TextView subtitleView;

    public ItemImageTextBinding(Object bindingComponent, View rootView, ImageView iconView, TextView titleView, RelativeLayout rootLayout, TextView subtitleView) {
        super(bindingComponent, rootView, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
    }
}
