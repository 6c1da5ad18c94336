/*
 * Binds the empty list-of-lists layout: a root ConstraintLayout with a CenterIconButton, plus an
 * image, a title and a message that are mapped but never bound. The constructor calls
 * invalidateAll, so the first executeBindings attaches the click listener and tints the button's
 * compound drawables with colorPrimary. Taps arrive through onClick and go to the bound view
 * model's listener; with no view model they are ignored. setVariable for id 60 stores the view
 * model, sets bit 0x1 and requests a rebind, but executeBindings tests only bit 0x2.
 */
package app.lists.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.view.CenterIconButton;
import be.dralera.feature.lists.R;

import app.ui.binding2.ViewBindingsKt;

import callback.ClickListener;

import items.CenterButtonItemViewModel;
import listsbinding.ItemEmptyMyListsBinding;

/** The layout binding associated with the empty list of lists. */
public final class EmptyListsBindingImpl extends ItemEmptyMyListsBinding implements ClickListener.ClickCallback {

    /** Used to associate view IDs with layout IDs. */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The values are slot indices in the mapped array; slots 0 and 1, not listed here, hold
        // the root layout and the button.
        viewIds.put(R.id.empty_lists_image, 2);
        viewIds.put(R.id.empty_lists_title, 3);
        viewIds.put(R.id.empty_lists_message, 4);
    }

    /** The click listener. */
    public final ClickListener clickListener;

    /** Used to manage state. */
    public long dirtyFlags = -1L;

    /** Constructor. */
    public EmptyListsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root layout, the button and the three views listed in viewIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    /** Constructor taking the mapped views. */
    private EmptyListsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
            (CenterIconButton) bindings[1],
            (ConstraintLayout) bindings[0]);

        final var image = (ImageView) bindings[2];
        final var message = (TextView) bindings[4];
        final var title = (TextView) bindings[3];
        this.centerButton.setTag(null);
        this.rootLayout.setTag(null);

        // Tagging the root with this binding lets the library find the binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        clickListener = new ClickListener(this);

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

        if ((dirtyFlags & 0x2L) != 0) {
            this.centerButton.setOnClickListener(this.clickListener);
            // getColorFromResource resolves colorPrimary through the button's context. The tint
            // runs only on full invalidation (bit 0x2), not when the view model changes.
            final var colorPrimary = ViewDataBinding.getColorFromResource(this.centerButton, R.color.colorPrimary);
            ViewBindingsKt.tintCompoundDrawables(this.centerButton, colorPrimary);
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
        // Id 60 is the only variable this layout takes. Any other id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException.
        if (60 == variableId) {
            this.viewModel = (CenterButtonItemViewModel) value;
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
