/*
 * Declares the views and view model that a pull-to-refresh list screen with an included error
 * panel binds to; a subclass supplies setViewModel and does the observing and view updates.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding2.ErrorScreenBinding;
import points.history2.PointsHistoryViewModel;

public abstract class ErrorListBinding extends ViewDataBinding {

    public final ErrorScreenBinding errorBinding;

    public final RecyclerView list;

    public final SwipeRefreshLayout refreshLayout;

    public PointsHistoryViewModel viewModel;

    public ErrorListBinding(Object _bindingComponent, View _root, ErrorScreenBinding errorBinding, RecyclerView list, SwipeRefreshLayout refreshLayout) {
        // The 4 tells the base class how many local observables the subclass tracks: the included
        // error panel and three LiveData values.
        super(_bindingComponent, _root, 4);
        this.errorBinding = errorBinding;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(PointsHistoryViewModel viewModel);
}
