/*
 * Concrete binding for the single-Button layout. It has no variables, so dirtyFlags only records
 * whether invalidateAll() asked for a rebind, and executeBindings() clears that flag without
 * touching the button.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.Button;

public final class ButtonBindingImpl extends ButtonBinding {
    /**
     * Starts at 0 and the constructor does not call invalidateAll(), so no pending bindings are reported until
     * invalidateAll() runs.
     */
    public long dirtyFlags;

    public ButtonBindingImpl(Object bindingComponent, View root, Button button) {
        super(bindingComponent, root, button);
    }
    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll() and executeBindings() write it
        // under, so the value it sees is current.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Returns true for every id and stores nothing, so any variable is reported as handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
