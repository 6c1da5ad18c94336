/*
 * Declares the views of a pull-to-refresh list with an included error panel, which a subclass
 * binds to PointsHistoryExpirationViewModel through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding2.ErrorScreenBinding;
import points.history2.PointsHistoryExpirationViewModel;

public abstract class RetryListBinding extends ViewDataBinding {

    public final ErrorScreenBinding errorBinding;

    public final RecyclerView list;

    public final SwipeRefreshLayout refreshLayout;

    public PointsHistoryExpirationViewModel viewModel;

    public RetryListBinding(Object _bindingComponent, View _root, ErrorScreenBinding errorBinding, RecyclerView list, SwipeRefreshLayout refreshLayout) {
        // 4 is the count of local observables the subclass tracks: the error panel and three
        // LiveData values.
        super(_bindingComponent, _root, 4);
        this.errorBinding = errorBinding;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(PointsHistoryExpirationViewModel viewModel);
}
