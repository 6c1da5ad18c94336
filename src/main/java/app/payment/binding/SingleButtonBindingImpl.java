package app.payment.binding;

import android.view.View;
import android.widget.Button;

/**
 * Binding with nothing to bind. executeBindings only clears the flag, and invalidateAll sets it,
 * so hasPendingBindings reports true until the next pass runs.
 */
public final class SingleButtonBindingImpl extends SingleButtonBinding {

    public long dirtyFlags;

    public SingleButtonBindingImpl(Object _bindingComponent, View _root, Button actionButton) {
        super(_bindingComponent, _root, actionButton);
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
