/*
 * Binds the games fragment layout, which exposes no views of its own: it maps the root, tags it
 * with this binding and requests a first pass. Setting the view model stores it and raises bit
 * 0x1, invalidateAll sets 0x2, and executeBindings resets the flags to zero. So hasPendingBindings
 * is true from any setter until the next pass.
 */
package earnpointsbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import earnpoints2.GamesViewModel;

/**
 * Binding of fragment_games.
 */
public final class FragmentGamesBinding extends ViewDataBinding {
    protected GamesViewModel mViewModel;
    public long mDirtyFlags;

    public FragmentGamesBinding(View root, DataBindingComponent bindingComponent) {
        // One slot and no id table, so no child view is kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentGamesBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (223 == variableId) {
            setViewModel((GamesViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Example: right after construction the flags are 0x2; setting a view model makes them 0x3,
     * and the next pass returns them to 0.
     */
    public void setViewModel(GamesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    public GamesViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
