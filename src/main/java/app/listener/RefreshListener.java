package app.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dynatrace.android.callback.Callback;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshAction action;

    public RefreshListener(RefreshAction listener, int id) {
        this.action = listener;
    }

    @Override
    public void onRefresh() {
        // The APM hooks wrap the refresh, and the exit hook runs from finally even when the action throws.
        Callback.onRefreshEnter();
        try {
            action.onRefresh();
        } finally {
            Callback.onRefreshExit();
        }
    }

    public interface RefreshAction {
        void onRefresh();
    }
}
