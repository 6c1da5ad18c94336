/*
 * Binds a BoostConnectComponent's title to the title text view of a carousel item layout.
 * setVariable stores the component and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings takes and clears the bits under the lock, then writes the title only when either
 * bit was set. The carousel recycler view is located by id and handed to the superclass, and this
 * binding does not fill it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import be.dralera.core.model.dto.home.components.BoostConnectComponent;
import be.dralera.my.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import appbinding.ItemBoostConnectComponentBinding;

public final class BoostCarouselBinding extends ItemBoostConnectComponentBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Only the recycler view is found by id, at binding slot 2. The root (slot 0) and the
        // title (slot 1) are found by their layout tags.
        viewsWithIds.put(R.id.item_boost_component_carousel_rv, 2);
    }

    public BoostCarouselBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private BoostCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[1]);
        // All bits are set until invalidateAll, later in this constructor, replaces them with bit
        // 2.
        this.dirtyFlags = -1;

        // The tags that mapBindings used to find these views are cleared once the views are found.
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 114 is ignored and returns false.
        if (114 == variableId) {
            component = (BoostConnectComponent) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }

            notifyPropertyChanged(114);
            super.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void executeBindings() {
        String title = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BoostConnectComponent component = this.component;
        // Mask 3 covers bit 1 (component set) and bit 2 (full invalidate). A null component writes
        // null text.
        long titleFlags = dirtyFlags & 3L;
        if (titleFlags != 0L) {
            if (component != null) {
                title = component.getTitle();
            }
        }

        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }

        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int index) {
        return false;
    }
}
