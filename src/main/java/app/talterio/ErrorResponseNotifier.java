/*
 * Volley error listener that logs each error, then passes it to an optional wrapped listener. If
 * the delegate is null, the error is only logged and no callback is notified.
 */
package app.talterio;

import utils.StringUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorResponseNotifier implements Response.ErrorListener {
    public final Response.ErrorListener delegate;

    public ErrorResponseNotifier(Response.ErrorListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        StringUtils.log("g", "NETWORK - RESPONSE", String.format("Error: %s", error.toString()));
        if (delegate != null) {
            delegate.onErrorResponse(error);
        }
    }
}
