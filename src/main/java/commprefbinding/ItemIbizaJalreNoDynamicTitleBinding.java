/*
 * Keeps the title TextView of its layout, handed in by the caller rather than found with
 * mapBindings; no variable or expression is bound to it in this class.
 */
package commprefbinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_ibiza_comm_pref_dynamic_title.
 */
public final class ItemIbizaJalreNoDynamicTitleBinding extends ViewDataBinding {
    public final TextView titleText;
    /**
     * Starts at 0, since this constructor does not call invalidateAll; hasPendingBindings stays
     * false until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;

    public ItemIbizaJalreNoDynamicTitleBinding(
            Object bindingComponent,
            View root,
            TextView titleText) {
        // The 0 means no observable fields are watched, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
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
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
