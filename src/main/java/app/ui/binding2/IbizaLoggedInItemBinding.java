/*
 * Binds a logged-in home item to an image button and two text views. Setting the item through
 * setVariable id 114 marks bit 1, and invalidateAll marks bit 4. executeBindings takes and clears
 * the flags under the lock, then writes the background resource, body and title whenever either
 * bit is set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.dralera.core.model.dto.home.ibiza.IbizaViewLoggedInItem;
import ibiza.IbizaLoggedInViewHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class IbizaLoggedInItemBinding extends LoggedInItemBinding {
    /**
     * Bit 1 marks a new item and bit 4 a full rebind; mask 5 in executeBindings tests both.
     */
    public long dirtyFlags;

    public IbizaLoggedInItemBinding(Object obj, View view, ImageButton imageButton, TextView textView, TextView textView2, ConstraintLayout constraintLayout) {
        super(obj, view, imageButton, textView, textView2, constraintLayout);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Reading and clearing together under the lock keeps a concurrent setVariable from losing
        // its bit.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IbizaViewLoggedInItem ibizaViewLoggedInItem = this.item;
        long itemDirty = dirty & 5;
        String body = null;
        int background = 0;
        String title = null;
        // A null item with dirty bits set yields null texts and background 0, which are still
        // written so the views are cleared.
        if (itemDirty != 0 && ibizaViewLoggedInItem != null) {
            body = ibizaViewLoggedInItem.getBody();
            background = ibizaViewLoggedInItem.getBackground();
            title = ibizaViewLoggedInItem.getTitle();
        }
        if (itemDirty != 0) {
            ViewBindingsKt.setImageRes(this.actionButton, background);
            TextViewBindingAdapter.setText(this.titleText, body);
            TextViewBindingAdapter.setText(this.subtitleText, title);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (114 == i) {
            // The item is assigned before the bit is set, so the pass triggered by this bit reads
            // the new item.
            this.item = (IbizaViewLoggedInItem) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(114);
            requestRebind();
            return true;
        }
        if (60 != i) {
            return false;
        }
        IbizaLoggedInViewHolder viewHolder = (IbizaLoggedInViewHolder) obj;
        return true;
    }
}
