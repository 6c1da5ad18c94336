/*
 * Binds a no-discounts list row. The constructor takes the message view from the array that
 * mapBindings fills. setModel and invalidateAll set a dirty bit and request a rebind, and
 * executeBindings then copies the model's message into the view. Bit 0x1 means a full rebind and
 * 0x2 a new model, and hasPendingBindings reports any bit still set.
 */
package employeebinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.employee.discount.R;
import discount.NoDiscountsBinding;
import tordevel.NoDiscountsItem;

/**
 * Binding of item_no_discounts. Callers reach it through NoDiscountsBinding.
 */
public final class ItemNoDiscountsBinding extends NoDiscountsBinding {
    /**
     * Maps the message view's id to slot 1 of the two-slot array that mapBindings fills, which the
     * constructor casts to a TextView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.no_discounts_message, 1);
    }

    public long mDirtyFlags;

    private final TextView messageText;

    public ItemNoDiscountsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemNoDiscountsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        messageText = (TextView) bindings[1];
        // Clears the tag the layout left on the root before storing this binding under the data
        // binding key, where the framework looks a binding up from its view.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 114 is the row model
        if (variableId == 114) {
            setModel((NoDiscountsItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(NoDiscountsItem model) {
        mModel = model;
        synchronized (this) {
            // Set under the same lock with which executeBindings reads and clears the flags, so
            // the bit is either seen by that pass or kept for the next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The message is the row's only expression; a null model clears it.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Either bit triggers the update, 0x1 from invalidateAll or 0x2 from setModel; with no
        // bits set the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            messageText.setText(mModel != null ? mModel.getMessage() : null);
        }
    }
}
