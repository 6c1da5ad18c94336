/*
 * Abstract binding base with a PointsDetailViewModel slot and no view fields. getViewModel returns
 * mViewModel, which stays null until a subclass assigns it.
 */
package be.dralera.feature.points.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.points2.PointsDetailViewModel;

/**
 * Base of the fragment_points binding; the mapper builds FragmentPointsBindingImpl.
 */
public abstract class FragmentPointsBinding extends ViewDataBinding {
    protected PointsDetailViewModel mViewModel;

    /**
     * Passes its arguments to ViewDataBinding unchanged and keeps no views of its own.
     */
    protected FragmentPointsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(PointsDetailViewModel viewModel);

    public PointsDetailViewModel getViewModel() {
        return mViewModel;
    }
}
