/*
 * Binds a frame holding one CenterIconButton and forwards taps on the button to the view model's
 * listener. The constructor maps the views, registers itself on the root view and calls
 * invalidateAll, whose flag makes the first executeBindings attach the click listener. setVariable
 * stores the view model and requests a rebind, but no binding step reads it. onClick reads it only
 * when a tap arrives. The dirty flags are read and reset under this object's lock.
 */
package app.lists.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import be.dralera.core.view.CenterIconButton;

import callback.ClickListener;

import emptystate.CenterButtonViewModel;
import listsbinding.ItemListDetailsHeaderBinding;

/** Binds the view model to the center button widget. */
public final class CenterButtonBindingImpl extends ItemListDetailsHeaderBinding implements ClickListener.ClickCallback {

    /** The click listener. */
    public final ClickListener clickListener;

    /** The button view. */
    @NonNull
    public final CenterIconButton centerButton;

    /** Used to manage state. */
    public long dirtyFlags = -1;

    /** Constructor. */
    public CenterButtonBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a two-slot array, with the root frame at index 0 and the button at
        // index 1, as the casts below expect.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    /** Constructor taking the mapped views. */
    private CenterButtonBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(0, root, bindingComponent);

        ((FrameLayout) bindings[0]).setTag(null);

        this.centerButton = (CenterIconButton) bindings[1];
        this.centerButton.setTag(null);

        // Registering under the data binding tag lets the library look this binding up from its
        // root view.
        root.setTag(R.id.dataBinding, this);

        clickListener = new ClickListener(this);
        // Replaces the initial all-ones flags with bit 0x2, so the first pass sets the listener.
        this.invalidateAll();
    }

    /** Updates variables from the view model. */
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x2 triggers work. A setVariable call alone leaves flags of 0x1, so this block
        // is skipped and the listener attached earlier stays in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.centerButton.setOnClickListener(this.clickListener);
        }
    }

    /** Returns true if the fields are dirty. */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /** Marks all bindings dirty and schedules a rebind. */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    /** Returns true if the provided variable was set properly, false otherwise. */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (60 == variableId) {
            this.viewModel = (CenterButtonViewModel) value;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(60);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(@NonNull View view, int position) {
        final var viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.listener.onCenterButtonClick();
        }
    }
}
