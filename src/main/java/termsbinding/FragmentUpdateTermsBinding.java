/*
 * Binds the update-terms layout so that its accept button forwards clicks to the view model. The
 * constructor maps the views, stores this binding on the root, wraps itself as the click listener
 * and marks the binding dirty. The rebind that follows sets the listener, and handleClick reads
 * the view model only when a click arrives, so a view model set later still takes effect.
 */
package termsbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.terms.R;
import ui.click.ClickListenerWrapper;
import updateterms.UpdateTermsViewModel;

/**
 * Binding of fragment_update_terms: the accept button, whose click (callback 1, through
 * ClickListenerWrapper) accepts the updated terms on the view model.
 */
public final class FragmentUpdateTermsBinding extends ViewDataBinding implements ClickListenerWrapper.ClickTarget {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The button lands at index 1 of the mapped array, which is why the constructor asks for
        // two slots and reads bindings[1].
        sViewsWithIds.put(R.id.accept_terms_button, 1);
    }

    public final Button acceptButton;

    @Nullable
    public UpdateTermsViewModel viewModel;

    private final View.OnClickListener callback1;

    /**
     * Only bit 0x1 is used: invalidateAll sets it and executeBindings clears it.
     */
    public long mDirtyFlags;

    public FragmentUpdateTermsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentUpdateTermsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        acceptButton = (Button) bindings[1];
        // The binding goes under the library's dataBinding tag id, where the data binding library
        // looks up a view's binding.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        callback1 = new ClickListenerWrapper(this);
        invalidateAll();
    }

    public void setViewModel(@Nullable UpdateTermsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Callback 1 is the accept button; with no view model the click is dropped. */
    public void handleClick(View view, int callbackId) {
        UpdateTermsViewModel model = viewModel;
        if (callbackId == 1 && model != null) {
            model.acceptTerms();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so the view model can be set only through setViewModel.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a concurrent invalidateAll marks a new pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The first pass attaches the click listener.
        if ((dirtyFlags & 0x1L) != 0) {
            acceptButton.setOnClickListener(callback1);
        }
    }
}
