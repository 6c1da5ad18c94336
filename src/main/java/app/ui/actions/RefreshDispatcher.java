package app.ui.actions;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import drarivio.ui.OffersOverviewViewModel;

import tracing.Trace2;

import ui.binding.OffersOverviewBinding;

public final class RefreshDispatcher implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshHost host;

    public RefreshDispatcher(RefreshHost host) {
        this.host = host;
    }

    @Override
    public final void onRefresh() {
        Trace2.onRefreshEnter();
        try {
            // The cast throws unless the host is an OffersOverviewBinding. A null view model makes
            // the refresh a no-op.
            final OffersOverviewViewModel offersViewModel = ((OffersOverviewBinding) host).viewModel;
            if (offersViewModel != null) {
                offersViewModel.loadOffer("");
            }
        } finally {
            Trace2.onRefreshExit();
        }
    }

    public interface RefreshHost {}
}
