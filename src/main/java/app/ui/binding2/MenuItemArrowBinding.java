/*
 * Binds a more-menu entry to its row. setViewModel stores the item, marks it dirty and schedules a
 * rebind, and executeBindings then pushes the item's icon and text resources into the inherited
 * image and text views. Two dirty bits drive this: 1 for a new item and 2 for a full invalidation,
 * and either one refreshes both views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.dralera.my.R;

import app.localization.SydalioViews;
import app.moremenu.MoreMenuItem;
import common.ItemMoreMenuBinding;

/**
 * View item with Image, Text and Arrow at the right
 */
public final class MenuItemArrowBinding extends ItemMoreMenuBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Static, so the single id-to-slot entry is shared by every instance.
        sViewsWithIds.put(R.id.item_menu_arrow_image, 3);
    }

    public long mDirtyFlags;

    public MenuItemArrowBinding(View root, ImageView imageStart, LinearLayout itemMenuImageTextView,
                                TextView titleText, Object component) {
        super(root, imageStart, itemMenuImageTextView, titleText, component);
    }

    @Override
    public final void setViewModel(MoreMenuItem item) {
        // The field is written before the dirty bit is set, so the rebind requested below reads
        // this item.
        this.viewModel = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        // 112 is the same variable id that setVariable accepts.
        notifyPropertyChanged(112);

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int iconRes;
        MoreMenuItem item = this.viewModel;
        int textRes = 0;
        // Example: after invalidateAll the flags are 2, and 2 & 3 is non-zero, so both views are
        // rebound; with no pending bits nothing is touched.
        long dirtyBits = l & 3L;
        if (dirtyBits != 0L) {
            if (item != null) {
                textRes = item.getTextRes();
                iconRes = item.getIconRes();
            } else {
                // With no item, both resource ids stay 0 and are still passed on to the views.
                iconRes = 0;
            }
        } else {
            iconRes = 0;
        }

        if (dirtyBits != 0L) {
            ViewBindingsKt.setImageRes(imageView, iconRes);
            SydalioViews.setText(textRes, textView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int n) {
        // No observable fields are tracked, so every field change is ignored.
        switch (i) {
            default:
                return false;
            case 0:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        if (112 == i) {
            this.setViewModel((MoreMenuItem) object);
            return true;
        } else {
            return false;
        }
    }
}
