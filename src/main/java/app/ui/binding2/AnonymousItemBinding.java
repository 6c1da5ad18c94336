/*
 * Binds a dashboard item for anonymous users to two text views and an icon. setVariable stores the
 * item and sets dirty bit 1, invalidateAll sets bit 4, and executeBindings consumes both through
 * mask 5, pushing the item's body, title and image resource into the views in one pass. The dirty
 * flags are shared state guarded by this binding's monitor.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import be.dralera.core.model.dto.home.mykonos.HomeDashboardAnonymousItem;
import be.dralera.my.R;
import home.dashboard.items.AnonymousItemViewHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AnonymousItemBinding extends AnonymousDashboardItemBinding {
    /**
     * Maps layout view ids to slots in the bindings array: the carousel container to slot 4 and
     * the arrow icon to slot 5.
     */
    public static final SparseIntArray viewIdIndex;
    /**
     * Bit 1 marks a new item and bit 4 a full rebind; zero means the views already match the item.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.carousel_container, 4);
        viewIdIndex.put(R.id.anonymous_arrow_icon, 5);
    }

    public AnonymousItemBinding(View view, ImageView imageView, TextView textView, TextView textView2, CardView cardView, ConstraintLayout constraintLayout, Object obj) {
        super(view, imageView, textView, textView2, cardView, constraintLayout, obj);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshots and clears the flags under the lock, so a setVariable that arrives while views
        // are updated sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeDashboardAnonymousItem anonymousItem = this.item;
        long itemDirty = dirty & 5;
        String body = null;
        int imageRes = 0;
        String title = null;
        // A null item still counts as dirty: the write block below then resets the views to null
        // text and image resource 0.
        if (itemDirty != 0 && anonymousItem != null) {
            body = anonymousItem.getBody();
            imageRes = anonymousItem.getImageRes();
            title = anonymousItem.getTitle();
        }
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.titleText, body);
            ViewBindingsKt.setImageRes(this.iconView, imageRes);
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
            this.item = (HomeDashboardAnonymousItem) obj;
            synchronized (this) {
                // The item is assigned before the bit is set, so any pass triggered by this bit
                // reads the new item.
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(114);
            requestRebind();
            return true;
        }
        if (60 != i) {
            return false;
        }
        AnonymousItemViewHolder viewHolder = (AnonymousItemViewHolder) obj;
        return true;
    }
}
