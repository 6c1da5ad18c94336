/*
 * Binds the extra points fragment layout through SolnoTorBinding, handing the RecyclerView found
 * by id to that base class. The view model goes into the inherited mViewModel field, either
 * directly or through setVariable with id 223. Each such write raises bit 0x1 and requests a
 * rebind, while invalidateAll puts the flags at 0x2. A pass reads nothing and only clears the
 * flags.
 */
package earnpointsbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.feature.earn.extra.points.R;
import bindings.SolnoTorBinding;
import earn.extra.points.ExtraPointsViewModel;

/**
 * Binding of fragment_earn_extra_points. Callers reach it through SolnoTorBinding.
 */
public final class FragmentSolnoTorBinding extends SolnoTorBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public long mDirtyFlags;

    public FragmentSolnoTorBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentSolnoTorBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 1 holds the view mapped from the recycler view id, cast before the base constructor
        // stores it.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (223 == variableId) {
            setViewModel((ExtraPointsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ExtraPointsViewModel viewModel) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 223 are told first, then a rebind is requested.
        notifyPropertyChanged(223);
        super.requestRebind();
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
