/*
 * Declares the abstract binding for a banner row: a layout, a message text view, and a banner
 * field that a subclass fills through the abstract setBanner.
 */
package app.timeslot.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cart.gift.SlotSelectionBanner;

public abstract class ItemBannerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView message;

    public SlotSelectionBanner banner;

    public ItemBannerBinding(
        Object _bindingComponent,
            View _root,
        LinearLayout root,
            TextView message
    ) {
        // Zero observable slots: the message updates only when setBanner or invalidateAll requests
        // a rebind.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.message = message;
    }

    public abstract void setBanner( @Nullable SlotSelectionBanner banner);
}
