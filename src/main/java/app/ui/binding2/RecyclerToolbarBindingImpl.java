/*
 * Binds a coordinator layout that holds a toolbar and a RecyclerView. setAdapter stores an
 * ItemDecoration and setViewModel stores a PlaceholderItem, and each sets a dirty bit and requests
 * a rebind. executeBindings passes the PlaceholderItem to the RecyclerView's setAdapter and swaps
 * the previous decoration for the new one, keeping the new one in previousAdapter for the next
 * swap.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.loyalty.LoyaltyViewModel;
import app.moremenu.PlaceholderItem;
import be.dralera.my.R;

import com.google.android.material.appbar.AppBarLayout;

public final class RecyclerToolbarBindingImpl
        extends CoordinatorListBinding
        {
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Holds the decoration applied in the last pass, which replaceItemDecorations receives as the
     * old value.
     */
    public RecyclerView.ItemDecoration previousAdapter;
    /**
     * Dirty bits are 1 decoration, 4 PlaceholderItem and 8 full refresh.
     */
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.app_bar, 2);
        VIEWS_WITH_IDS.put(R.id.toolbar, 3);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 32 sets the decoration and id 2 the PlaceholderItem. Id 223 is accepted, and any
        // other id returns false.
        if (32 == variableId) {
            this.setAdapter((RecyclerView.ItemDecoration) variable);
        } else if (223 == variableId) {
            Object it = (LoyaltyViewModel) variable;
        } else {
            if (2 != variableId) return false;
            this.setViewModel((PlaceholderItem) variable);
        }
        return true;
    }

    @Override
    public final void setViewModel(PlaceholderItem value) {
        this.mViewModel = value;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void setAdapter(RecyclerView.ItemDecoration value) {
        this.mAdapter = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(32);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        long dirtyFlags3;
        RecyclerView.ItemDecoration dirtyFlags6;
        synchronized (this) {
            dirtyFlags3 = this.dirtyFlags;
            this.dirtyFlags = dirtyFlags;
        }

        RecyclerView.ItemDecoration loyaltyViewModel = this.mAdapter;
        PlaceholderItem placeholderItem = this.mViewModel;
        long dirtyFlags4 = dirtyFlags3 & 9L;
        // Mask 12 (bits 4 and 8) means a new PlaceholderItem or a full refresh re-sets the
        // RecyclerView adapter. Setting only the decoration (bit 1) skips this step.
        if ((dirtyFlags3 & 12L) != dirtyFlags) {
            this.recyclerList.setAdapter(placeholderItem);
        }

        // Mask 9 covers bits 1 and 8. The old decoration is read here, before previousAdapter is
        // overwritten, so the swap receives the old and the new value.
        if (dirtyFlags4 != dirtyFlags) {
            dirtyFlags6 = this.previousAdapter;
            ViewBindingsKt.replaceItemDecorations(this.recyclerList, dirtyFlags6, loyaltyViewModel);
        }

        if (dirtyFlags4 != dirtyFlags) {
            this.previousAdapter = loyaltyViewModel;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from any setter or invalidateAll until executeBindings clears the
            // flags.
            return dirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    public RecyclerToolbarBindingImpl(View root, Toolbar toolbar,
                                      CoordinatorLayout coordinatorLayout,
                                      RecyclerView recyclerList, AppBarLayout appBarLayout,
                                      Object bindings) {
        super(root, toolbar, coordinatorLayout, recyclerList, appBarLayout, bindings);
    }
}
