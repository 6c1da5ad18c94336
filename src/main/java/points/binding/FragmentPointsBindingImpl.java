/*
 * Data binding for the points screen layout, whose one variable is the PointsDetailViewModel. The
 * model arrives under id 223 or through setViewModel. Two dirty bits exist: 0x1 marks a new view
 * model, and 0x2 marks a full invalidation, which the constructor triggers. Each pass clears both
 * without reading the model.
 */
package points.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.points2.PointsDetailViewModel;
import be.dralera.feature.points.databinding.FragmentPointsBinding;

/**
 * Binding of fragment_points. Callers reach it through FragmentPointsBinding.
 */
public final class FragmentPointsBindingImpl extends FragmentPointsBinding {
    public long mDirtyFlags;

    public FragmentPointsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentPointsBindingImpl(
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
        // 223 is the view model's variable id and also the property id notified in setViewModel.
        // Any other id is refused.
        if (223 == variableId) {
            setViewModel((PointsDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PointsDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps an invalidation pending: after construction the flags are 0x2, setting a
            // model makes them 0x3, and one pass returns them to 0.
            mDirtyFlags |= 0x1L;
        }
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
