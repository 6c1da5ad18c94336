/*
 * Binds a layout made of a root ConstraintLayout, a Button, and an image, title and message that
 * are mapped but not bound. Taps on the button reach onClick and go to the view model's listener,
 * or are dropped when no view model is set. invalidateAll in the constructor sets bit 0x2, which
 * makes the first executeBindings attach the listener. setVariable with id 60 only stores the view
 * model and sets bit 0x1.
 */
package app.lists.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.lists.R;

import callback.ClickListener;

import items.UnauthorizedViewModel;

/**
 * Implements ClickListener.ClickCallback so the ClickListener built in the constructor has this
 * binding as its callback.
 */
public  final class UnauthorizedMyListsBindingImpl extends UnauthorizedMyListsBinding implements ClickListener.ClickCallback {

    /** Used to associate view IDs with layout IDs. */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slot indices 2 to 4 in the five-slot mapped array; the button and the root layout take
        // slots 1 and 0.
        viewIds.put(R.id.unauthorized_my_lists_image, 2);
        viewIds.put(R.id.unauthorized_my_lists_title, 3);
        viewIds.put(R.id.unauthorized_my_lists_message, 4);
    }

    /** The click listener. */
    public final ClickListener clickListener;

    /** Used to manage state. */
    public long dirtyFlags = -1;

    /** Constructor. */
    public UnauthorizedMyListsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    /** Constructor taking the mapped views. */
    private UnauthorizedMyListsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // This base takes the root first and the component last, with the button before the root
        // layout.
        super(root,
                (Button) bindings[1],
                (ConstraintLayout) bindings[0],
                bindingComponent);

        final var image = (ImageView) bindings[2];
        final var message = (TextView) bindings[4];
        final var title = (TextView) bindings[3];
        this.rootLayout.setTag(null);
        this.button.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        clickListener = new ClickListener(this);

        invalidateAll();
    }

    /** Updates variables from the view model. */
    @Override
    public final void executeBindings() {
        // Taking and clearing the flags under the lock means a change made during this pass is
        // kept for the next one.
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
        if (60 == variableId) {
            this.viewModel = (UnauthorizedViewModel) value;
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
        // Read once into a local, so the null check and the call see the same view model even if
        // setVariable runs meanwhile.
        final var viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.listener.onUnauthorizedButtonClick();
        }
    }
}
