/*
 * Writes a MoreMenuDebugItem's title into one TextView. setVariable accepts only id 112, stores
 * the item as mData and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings takes and
 * clears the flags under the lock and writes the title when either bit, mask 3, is set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.moremenu.MoreMenuDebugItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PriceLabelBinding extends ObjectTextBinding {
    public long mDirtyFlags;

    public PriceLabelBinding(Object obj, View view, TextView textView) {
        super(obj, view, textView);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (112 != i) {
            return false;
        }
        this.mData = (MoreMenuDebugItem) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 still lands inside mask 3, so a full rebind rewrites the title.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MoreMenuDebugItem moreMenuDebugItem = (MoreMenuDebugItem) this.mData;
        // A null item gives a null title; when neither bit is set the view is left untouched.
        String title = (3 & j) != 0 && moreMenuDebugItem != null ? moreMenuDebugItem.getTitle() : null;
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
