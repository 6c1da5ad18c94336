/*
 * Swipe-to-refresh listener that asks the offers view model to load with an empty string argument.
 * The call is wrapped in paired ApmHooks calls, and the exit call runs in a finally block.
 */
package app.ui.actions;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import drarivio.ui.OffersOverviewViewModel;

import tracing.ApmHooks;

import ui.binding.OffersOverviewBinding;

public final class RefreshDispatcher implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshHost host;

    public RefreshDispatcher(RefreshHost host) {
        this.host = host;
    }

    @Override
    public final void onRefresh() {
        ApmHooks.onRefreshEnter();
        try {
            // host must actually be an OffersOverviewBinding, or this cast throws; if no view
            // model is set, the refresh does nothing.
            final OffersOverviewViewModel offersViewModel = ((OffersOverviewBinding) host).viewModel;
            if (offersViewModel != null) {
                offersViewModel.loadOffer("");
            }
        } finally {
            ApmHooks.onRefreshExit();
        }
    }

    public interface RefreshHost {}
}
