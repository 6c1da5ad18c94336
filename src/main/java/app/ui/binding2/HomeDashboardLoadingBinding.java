/*
 * Binds a loading-or-error dashboard item to an image and a title. setVariable stores the item
 * under id 114 and marks it dirty. executeBindings then reads the item's image resource and title
 * and pushes them to the views whenever the item or invalidate-all flag is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import be.dralera.core.model.dto.home.mykonos.HomeDashboardLoadingOrErrorItem;
import be.dralera.my.R;

public final class HomeDashboardLoadingBinding extends LoadingErrorItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The carousel container gets index 3 in the mapped bindings array, next to the views
        // bound by expressions.
        sViewsWithIds.put(R.id.carousel_container, 3);
    }

    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 means invalidate-all and bit 1 means the item changed. executeBindings tests
            // mask 3, so either one refreshes both views.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean success = true;
        // Id 114 is the item variable. It sets bit 1, notifies observers of property 114 and
        // schedules a rebind; any other id returns false.
        if (114 == variableId) {
            this.item = (HomeDashboardLoadingOrErrorItem) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(114);
            requestRebind();
        } else {
            success = false;
        }
        return success;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets them again and causes another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeDashboardLoadingOrErrorItem item = this.item;

        int itemImg = 0;
        String itemTitle = null;

        if ((dirtyFlags & 3) != 0) {
            // With a null item the views receive image resource 0 and a null title.
            if (item != null) {
                itemImg = item.getImageRes();
                itemTitle = item.getTitle();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindingsKt.setImageRes(this.imageView, itemImg);
            TextViewBindingAdapter.setText(this.textView, itemTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public HomeDashboardLoadingBinding(Object bindingComponent, View root, CardView carousel,
        ConstraintLayout carouselContainer, ImageView icon, TextView title) {
        super(bindingComponent, root, carousel, carouselContainer, icon, title);
    }
}
