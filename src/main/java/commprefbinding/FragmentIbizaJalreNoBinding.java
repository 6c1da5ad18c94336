/*
 * Binds a screen's toolbar, list view, view model and item decorations. Setters mark a dirty bit
 * and request a rebind. executeBindings takes and clears the bits, and adds each given decoration
 * to the list view when the decorations were set or everything was invalidated.
 */
package commprefbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.selrorel.JalreNoViewModel;
import be.dralera.feature.ibiza.comm.pref.R;
import bindings.JalreNoFragmentBinding;

/**
 * Binding of fragment_ibiza_comm_pref. Callers reach it through JalreNoFragmentBinding.
 */
public final class FragmentIbizaJalreNoBinding extends JalreNoFragmentBinding {
    /**
     * Maps the toolbar's id to slot 1 of the array mapBindings fills; the constructor reads slot 2
     * as the list view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    /**
     * Bit 0x1 is the view model, 0x4 the decorations and 0x8 a full invalidation; the bits are
     * read and written under the lock on this.
     */
    public long mDirtyFlags;

    public FragmentIbizaJalreNoBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentIbizaJalreNoBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[1], (RecyclerView) bindings[2]);
        root.setTag(null);
        // Storing the binding under the library's key lets DataBindingUtil.getBinding find it from
        // the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (223 == variableId) {
            setViewModel((JalreNoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(JalreNoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public void setItemDecorations(List<RecyclerView.ItemDecoration> itemDecorations) {
        this.mItemDecorations = itemDecorations;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of adding to them; 0x8 still lies in the mask 0xC, so the
            // next pass adds the decorations.
            mDirtyFlags = 0x8L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each new list is added on top of the decorations already on the list view.
        List<RecyclerView.ItemDecoration> itemDecorations = mItemDecorations;
        // After only setViewModel the flags are 0x1, and 0x1 & 0xC = 0, so nothing is added; after
        // setItemDecorations, 0x4 & 0xC = 0x4.
        if ((dirtyFlags & 0xCL) != 0 && itemDecorations != null) {
            for (RecyclerView.ItemDecoration decoration : itemDecorations) {
                recyclerView.addItemDecoration(decoration);
            }
        }
    }
}
