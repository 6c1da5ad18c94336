/*
 * Binds the empty state layout: a root ConstraintLayout with a Button, plus a title and a message
 * that are mapped but not bound. The constructor calls invalidateAll, so the first executeBindings
 * sees bit 0x2 and attaches the click listener to the button. A tap reaches onClick, which
 * forwards it to the bound view model's listener, or drops it when no view model is set. The view
 * model arrives through setVariable with id 60.
 */
package app.lists.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.lists.R;

import callback.ClickListener;

import emptystate.EmptyStateViewModel;
import listsbinding.ItemEmptyListDetailsBinding;

/** The layout binding associated with the empty state layout. */
public final class EmptyStateBindingImpl extends ItemEmptyListDetailsBinding implements ClickListener.ClickCallback {

    /** Used to associate view IDs with layout IDs. */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // These are slot indices in the four-slot mapped array; slot 0 is the root layout and slot
        // 1 the button.
        viewIds.put(R.id.empty_state_title, 2);
        viewIds.put(R.id.empty_state_message, 3);
    }

    /** The click listener. */
    public final ClickListener clickListener;

    /** Used to manage state. */
    public long dirtyFlags = -1L;

    /** Constructor. */
    public EmptyStateBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    /** Constructor taking the mapped views. */
    private EmptyStateBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
            (ConstraintLayout) bindings[0],
            (Button) bindings[1]);

        final var message = (TextView) bindings[3];
        final var title = (TextView) bindings[2];
        // Clears the tags mapBindings used to locate these views, now that the fields hold them.
        this.rootLayout.setTag(null);
        this.button.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        clickListener = new ClickListener(this);
        this.invalidateAll();
    }

    /** Updates variables from the view model. */
    @Override
    public final void executeBindings() {
        // The flags are copied and reset under the lock, so a flag set by another thread during
        // this pass stays for the next one instead of being lost.
        final long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(this.clickListener);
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
        // Storing the view model sets bit 0x1, which executeBindings does not test, so the rebind
        // leaves the views as they are. The new view model takes effect at the next tap.
        if (60 == variableId) {
            this.viewModel = (EmptyStateViewModel) value;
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
            viewModel.listener.onEmptyStateButtonClick();
        }
    }

}
