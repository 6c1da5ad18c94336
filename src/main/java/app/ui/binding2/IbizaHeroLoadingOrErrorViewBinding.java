/*
 * Binding for a loading-or-error item that stores one variable, the holder, and sets no view from
 * it. The dirty flags only record whether a rebind is pending: setHolder ORs in bit 0x1,
 * invalidateAll resets them to 0x2, and executeBindings clears them to 0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import databinding.ItemIbizaHeroLoadingOrErrorViewBinding;

/**
 * Binding of item_ibiza_hero_loading_or_error_view. The view holder is taken under 60 and only
 * held; the holder shows the loading or the error state.
 */
public class IbizaHeroLoadingOrErrorViewBinding extends ItemIbizaHeroLoadingOrErrorViewBinding {
    /**
     * Starts at -1 and the constructor does not reset it, so hasPendingBindings reports true until
     * the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public IbizaHeroLoadingOrErrorViewBinding(DataBindingComponent bindingComponent, View root, ImageButton errorButton, TextView errorText, ConstraintLayout rootLayout) {
        super(bindingComponent, root, errorButton, errorText, rootLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 60 is accepted; every other id returns false and stores nothing.
        switch (variableId) {
            case 60:
                setHolder((Object) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setHolder(Object holder) {
        this.holder = holder;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing is all the pass does, because no view depends on the holder.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
