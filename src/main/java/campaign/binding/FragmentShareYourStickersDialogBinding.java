/*
 * Binds the share-stickers dialog layout. The constructor finds the share button, the hints layout
 * and the close button by id and hands them to the ShareStickersDialogBinding constructor. No
 * variable is accepted, so the single dirty bit only comes from invalidateAll, and executeBindings
 * just clears it.
 */
package campaign.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.campaign.details.R;

/**
 * Binding of fragment_share_your_stickers_dialog. Callers reach it through
 * ShareStickersDialogBinding.
 */
public final class FragmentShareYourStickersDialogBinding extends ShareStickersDialogBinding {
    /**
     * Indices 1 to 3 must match the casts in the private constructor; a different index here would
     * hand the wrong view to a cast and throw ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.share_stickers_button, 1);
        sViewsWithIds.put(R.id.hints_layout, 2);
        sViewsWithIds.put(R.id.close_button, 3);
    }

    public long mDirtyFlags;

    public FragmentShareYourStickersDialogBinding(
            View root,
            DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentShareYourStickersDialogBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The views must follow the order of the superclass constructor's parameters: button, then
        // layout, then image button.
        super(bindingComponent, root, 0, (Button) bindings[1], (LinearLayout) bindings[2],
                (ImageButton) bindings[3]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so any variable set through the generic setter is refused.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since only invalidation can mark this binding dirty.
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
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
