/*
 * Binds the partners fragment layout: one FrameLayout found by id is kept as content, and a view
 * model can be stored through variable id 223. Each setter only raises a bit in mDirtyFlags and
 * asks for a rebind; the pass that follows binds nothing and resets the flags.
 */
package earnpointsbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.solnotor.SolnoTorViewModel;
import be.dralera.feature.earn.extra.points.R;

/**
 * Binding of fragment_partners.
 */
public final class FragmentPartnersBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content, 1);
    }

    public final FrameLayout content;
    protected SolnoTorViewModel mViewModel;
    public long mDirtyFlags;

    public FragmentPartnersBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentPartnersBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast needs the view with the content id to be a FrameLayout, or construction fails
        // with a ClassCastException.
        this.content = (FrameLayout) bindings[1];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so the first pass is requested once the container and root tag are in place.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is reported as not handled by returning false, and the value is dropped.
        if (223 == variableId) {
            setViewModel((SolnoTorViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SolnoTorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    public SolnoTorViewModel getViewModel() {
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
        // No observable fields are registered (the field count passed up is 0), so no field change
        // ever triggers a rebind.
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
