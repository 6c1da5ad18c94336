/*
 * Volley error listener that maps each VolleyError to a RequestException via
 * TalterioClient.toRequestError. The codes are 1 for a network error, 2 for a parse error and 0
 * otherwise. The exception is delivered to the callback with a null result.
 */
package app.talterio;

import app.deeplink.DeferredLinkCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class TalterioErrorListener implements Response.ErrorListener {

    public final ListCallback callback;
    public final TalterioClient owner;

    public TalterioErrorListener(TalterioClient owner, DeferredLinkCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        final RequestException requestError = TalterioClient.toRequestError(this.owner, error);
        this.callback.deliver(null, requestError);
    }

}
