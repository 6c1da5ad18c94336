/*
 * Binds a CardView layout that has no variables and observes no fields, so its only state is a
 * dirty flag: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it in between.
 */
package app.ui.binding2;

import android.view.View;

import androidx.cardview.widget.CardView;

public final class CardViewBinding extends CardViewBindingBase {
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as handled, though the value is not stored anywhere.
        return true;
    }

    public CardViewBinding(Object bindingComponent, View view, CardView cardView) {
        super(bindingComponent, view, cardView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }
}
