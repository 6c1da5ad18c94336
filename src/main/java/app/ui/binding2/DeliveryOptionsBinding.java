/*
 * Registers twenty view ids of a layout with cards, message lists and a toolbar, and binds no
 * variables. Ten of those views are handed to DualCardBinding. invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings only clears the bits, so a rebind leaves every view as it
 * is. setVariable returns true for any id without storing anything.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.my.R;

import com.google.android.material.card.MaterialCardView;

public final class DeliveryOptionsBinding extends DualCardBinding  {
    /**
     * Maps twenty view ids to slots 1 through 20. The table is static and shared by every
     * instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fd_card, 3);
        sViewsWithIds.put(R.id.delivery_image, 4);
        sViewsWithIds.put(R.id.delivery_title, 5);
        sViewsWithIds.put(R.id.barrier_title, 6);
        sViewsWithIds.put(R.id.fd_messages, 7);
        sViewsWithIds.put(R.id.small_button, 8);
        sViewsWithIds.put(R.id.nd_card, 9);
        sViewsWithIds.put(R.id.nd_image, 10);
        sViewsWithIds.put(R.id.nd_title, 11);
        sViewsWithIds.put(R.id.barrier_nd_title, 12);
        sViewsWithIds.put(R.id.nd_messages, 13);
        sViewsWithIds.put(R.id.nd_small_button, 14);
        sViewsWithIds.put(R.id.collect_card, 15);
        sViewsWithIds.put(R.id.collect_image, 16);
        sViewsWithIds.put(R.id.collect_title, 17);
        sViewsWithIds.put(R.id.barrier_collect_title, 18);
        sViewsWithIds.put(R.id.collect_messages, 19);
        sViewsWithIds.put(R.id.collect_small_button, 20);
    }

    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll runs.
     */
    public long mDirtyFlags;

    public DeliveryOptionsBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
            MaterialCardView fdCard, RecyclerView fdMessages, MaterialCardView ndCard, RecyclerView ndMessages,
            MaterialCardView collectCard, RecyclerView collectMessages, Toolbar toolbar) {
        super(bindingComponent, root, rootLayout, fdCard, fdMessages, ndCard, ndMessages, collectCard,
                collectMessages, toolbar);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view depends on data here, so clearing the bits is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
}
