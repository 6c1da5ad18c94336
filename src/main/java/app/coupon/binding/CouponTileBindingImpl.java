/*
 * Binds a WrongProfileState's title, subtitle, button text and image flag into the tile, and
 * attaches a click listener to its action button. Each setter ORs its dirty bit under the lock and
 * requests a rebind. executeBindings snapshots the bits and updates only the views whose inputs
 * changed, so a new listener does not rewrite the texts and a new item does not reset the
 * listener.
 */
package app.coupon.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.drarivio.activation.DealsViewModel;
import app.ui.binding2.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a WrongProfileState and a click listener into the tile. Dirty bits: 1 means the listener
 * changed, 2 means the item changed, and 4 is a full rebind requested by invalidateAll().
 */
public final class CouponTileBindingImpl extends CouponTileBinding {

    /**
     * Any nonzero value makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        // Id 154 selects the click listener and 192 the item, and both return true. Any other id
        // returns false.
        if (154 == localFieldId) {
            setClickListener((View.OnClickListener) object);
        } else if (192 == localFieldId) {
            setItem((DealsViewModel.WrongProfileState) object);
        } else return false;
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.clickListener;
        DealsViewModel.WrongProfileState item = this.item;

        // This is the listener pass, nonzero for bit 1 or the full-rebind bit 4. For example,
        // flags of 1 give 1 and flags of 2 give 0.
        long andBits = dirtyFlags & 5L;
        // This is the item pass, nonzero for bit 2 or bit 4. For example, flags of 1 give 0, so
        // the texts stay untouched.
        long subtitle = dirtyFlags & 6L;
        String csTitle = null;
        boolean exists = false;
        String notecses = null;
        String imgExists = null;
        if (subtitle != 0L) {
            // A null item leaves the defaults, so the texts are cleared and the image gets false.
            if (item != null) {
                csTitle = item.title;
                exists = item.imgVisible;
                notecses = item.subtitle;
                // imgExists ends up holding the button text, and exists holds the image flag.
                imgExists = item.buttonText;
            }
        }

        if (subtitle != 0L) {
            ViewBindingsKt.setViewEnabled(this.image, exists);
            TextViewBindingAdapter.setText(this.titleView, csTitle);
            TextViewBindingAdapter.setText(this.subtitleView, notecses);
            TextViewBindingAdapter.setText(this.actionButton, imgExists);
        }
        if ((andBits) != 0) {
            // A null listener is passed straight through to the button.
            this.actionButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener v) {
        clickListener = v;
        long _old;
        synchronized(this) {
            _old = dirtyFlags;
            // ORing keeps bits already pending; for example, a pending 2 combined with 1 gives 3,
            // and both passes run.
            dirtyFlags = _old | 1L;
        }
        notifyPropertyChanged(154);
        requestRebind();
    }

    @Override
    public final void setItem(@Nullable DealsViewModel.WrongProfileState v) {
        item = v;
        long _old;
        synchronized (this) {
            _old = dirtyFlags;
            dirtyFlags = _old | 2L;
        }
        notifyPropertyChanged(192);
        requestRebind();
    }

    private CouponTileBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] argBindings) {
        // Slot 4 is the button, 1 the image, 3 the title, 2 the subtitle and 0 the root layout. No
        // viewIdMap is passed, so each slot comes from a tagged view.
        super(view, (Button) argBindings[4], (ImageView) argBindings[1], (TextView) argBindings[3], (TextView) argBindings[2], dataBindingComponent);
        image.setTag(null);
        ((ConstraintLayout) argBindings[0]).setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        actionButton.setTag(null);
        // This R is the data binding library's own, where the dataBinding tag id is defined.
        view.setTag(R.id.dataBinding, this);
        // invalidateAll() replaces the initial -1 with bit 4, so the first pass binds both the item and the
        // listener.
        invalidateAll();
    }

    public CouponTileBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 5, null, null));
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            } else return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning drops any pending bits 1 and 2, but masks 5 and 6 both include 4, so no
            // pass is skipped.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

}
