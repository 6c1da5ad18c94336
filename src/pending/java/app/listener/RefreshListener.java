package app.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshAction action;

    public RefreshListener(RefreshAction listener, int id) {
        this.action = listener;
    }

    @Override
    public void onRefresh() {
        // o and p wrap the refresh, and p runs from finally even when the action throws.
        dl0.a_2.o();
        try {
            action.onRefresh();
        } finally {
            dl0.a_2.p();
        }
    }

    public interface RefreshAction {
        void onRefresh();
    }
}
