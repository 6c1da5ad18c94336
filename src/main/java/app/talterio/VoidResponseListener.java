/*
 * Success listener that ignores the response body and signals completion by delivering a null
 * result and a null exception to the callback.
 */
package app.talterio;

import com.android.volley.Response;

public final class VoidResponseListener implements Response.Listener<String> {

    public final ListCallback callback;

    public VoidResponseListener(ListCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(String response) {
        callback.deliver(null, null);
    }

}
