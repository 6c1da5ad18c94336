package app.payment.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Nothing to bind. executeBindings only clears the flag, while invalidateAll sets bit 0x1, so a
 * pass is still scheduled and reported as pending.
 */
public final class RecyclerBindingImpl extends RecyclerBinding {

    public long dirtyFlags;

    public RecyclerBindingImpl(Object _bindingComponent, View _root, RecyclerView list) {
        super(_bindingComponent, _root, list);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
