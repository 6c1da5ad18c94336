/*
 * Binds a single Button inside a FrameLayout and forwards its taps to the view model's listener.
 * The constructor maps two views, tags the root and calls invalidateAll, so the first
 * executeBindings attaches the click listener and tints the button's compound drawables with
 * colorPrimary. setVariable with id 60 stores the view model. onClick reads it at tap time and
 * ignores the tap when none is set.
 */
package app.lists.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.lists.R;

import app.ui.binding2.ViewBindingsKt;

import callback.ClickListener;

import items.ButtonItemViewModel;

/** Binds the given item to the single button widget. */
public final class SingleButtonBindingImpl extends SingleButtonBinding implements ClickListener.ClickCallback {

    /** ClickListener listener. */
    public final ClickListener clickListener;

    /** Used to manage state. */
    public long dirtyFlags = -1;

    /** Constructor. */
    public SingleButtonBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Passes no id table; the casts expect the frame at slot 0 and the button at slot 1.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    /** Constructor taking the mapped views. */
    private SingleButtonBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[1]);

        button.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the library find the binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        clickListener = new ClickListener(this);

        // Overrides the initial -1 flags with 0x2 before the first pass.
        invalidateAll();
    }

    /** Updates variables from the view model. */
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Setup runs only under bit 0x2, which invalidateAll sets. After a setVariable call the
        // flags are 0x1, so the listener and the tint are left as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(this.clickListener);
            final var colorPrimary = ViewDataBinding.getColorFromResource(this.button, R.color.colorPrimary);
            ViewBindingsKt.tintCompoundDrawables(this.button, colorPrimary);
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
        // A value that is not a ButtonItemViewModel throws ClassCastException; null is accepted
        // and makes later taps do nothing.
        if (60 == variableId) {
            this.viewModel = (ButtonItemViewModel) value;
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
            viewModel.listener.onButtonClick();
        }
    }

}
