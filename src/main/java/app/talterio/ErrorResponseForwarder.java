/*
 * Volley error listener that logs the error's string form, then forwards the same error to a
 * TalterioErrorListener, which turns it into a RequestException for its callback.
 */
package app.talterio;

import utils.StringUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorResponseForwarder implements Response.ErrorListener {

    public final Response.ErrorListener delegate;

    public ErrorResponseForwarder(TalterioErrorListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {
        StringUtils.log("g", "NETWORK - RESPONSE", String.format("Error: %s", error.toString()));
        delegate.onErrorResponse(error);
    }

}
