/*
 * Volley string-response listener that logs the raw body as a success line, then passes it to a
 * wrapped VoidResponseListener if one was given. With a null delegate it only logs.
 */
package app.talterio;

import utils.StringUtils;

import com.android.volley.Response;

public final class StringResponseListener implements Response.Listener<String> {

    public final Response.Listener<String> delegate;

    public StringResponseListener(VoidResponseListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResponse(final String response) {
        StringUtils.log("g", "NETWORK - RESPONSE", String.format("Success: %s", response));
        if (delegate != null) {
            delegate.onResponse(response);
        }
    }

}
