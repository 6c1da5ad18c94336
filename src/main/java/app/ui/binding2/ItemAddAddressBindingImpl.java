/*
 * Binds an add-address item whose button, when clicked, runs the ActionListener held in
 * loadingState. The click listener and primary-colour tint are applied only when bit 2 is dirty,
 * and only invalidateAll sets that bit, so they are attached on the first pass. Setting the
 * variable marks bit 1, which executeBindings does not test, because onViewClicked reads the
 * listener at click time.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R.id;

import app.callbacks.ActionListener;
import app.listener.ClickListener;

import be.dralera.my.R;
import databinding.ItemAddAddressBinding;

public final class ItemAddAddressBindingImpl extends ItemAddAddressBinding implements ClickListener.ViewAction {

    public final ClickListener clickListener;
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 3 is the only variable accepted; any other id returns false.
        if (3 == variableId) {
            loadingState = (ActionListener) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    public ItemAddAddressBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Two slots: the root FrameLayout at 0 and the button at 1, with no includes and no
        // id-only views.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 2, null, null));
    }

    private ItemAddAddressBindingImpl(View view, DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, view, (Button) objects[1]);
        dirtyFlags = -1;
        button.setTag(null);
        ((FrameLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // This binding is the ViewAction the listener calls; the id 1 given here is not checked in
        // onViewClicked.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onViewClicked(View view, int id) {
        // Copied to a local so the null check and the call see the same value; with no listener a
        // click does nothing.
        ActionListener action = loadingState;
        if (action != null)
            action.onAction();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        if ((flags & 2L) != 0) {
            button.setOnClickListener(clickListener);
            ViewBindingsKt.tintCompoundDrawables(button, getColorFromResource(button, R.color.colorPrimary));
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
    public final boolean onFieldChange(int index, Object obj, int id) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
