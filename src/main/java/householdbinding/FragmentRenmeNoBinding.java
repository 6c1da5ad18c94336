/*
 * Binds the views of fragment_my_household to fields and holds its RenmeNoViewModel. The
 * constructor finds the views by id, tags the root with this binding and marks everything dirty.
 * Setting the view model adds its own dirty flag and requests a rebind, and each binding pass
 * clears the flags. hasPendingBindings reads those flags under the same lock.
 */
package householdbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.renmeno.RenmeNoViewModel;
import be.dralera.feature.ibiza.viewhousehold.R;

/**
 * Binding of fragment_my_household.
 */
public final class FragmentRenmeNoBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array, slots 1 to 4; the constructor casts
     * those slots to their view types in this same order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.member_of_renme_no_recycler, 3);
        sViewsWithIds.put(R.id.disclaimer, 4);
    }

    public final Toolbar toolbar;
    public final RecyclerView recycler;
    public final RecyclerView memberOfRenmeNoRecycler;
    public final TextView disclaimer;
    protected RenmeNoViewModel mViewModel;
    public long mDirtyFlags;

    public FragmentRenmeNoBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentRenmeNoBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange always
        // answers false.
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.recycler = (RecyclerView) bindings[2];
        this.memberOfRenmeNoRecycler = (RecyclerView) bindings[3];
        this.disclaimer = (TextView) bindings[4];
        root.setTag(null);
        // The root carries this binding under the data binding tag, so the binding can be fetched
        // from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the id 223 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (223 == variableId) {
            setViewModel((RenmeNoViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(RenmeNoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Flag 0x1 marks the view model as changed; it is ORed in under the lock so it joins
            // any flags already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    public RenmeNoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending flags; either flag keeps hasPendingBindings true
            // until executeBindings resets them to zero.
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
