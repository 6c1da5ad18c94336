/*
 * Adapts a swipe-to-refresh gesture to a RefreshCallback and wraps each refresh in Dynatrace enter
 * and exit callbacks.
 */
package app.ui.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dynatrace.android.callback.Callback;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RefreshCallback callback;

    public RefreshListener(RefreshCallback refreshCallback) {
        this.callback = refreshCallback;
    }

    public interface RefreshCallback {
        void refresh();
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        Callback.onRefreshEnter();
        try {
            callback.refresh();
        } finally {
            // Sitting in finally, the exit callback stays paired with the enter callback even when
            // refresh throws.
            Callback.onRefreshExit();
        }
    }

}
