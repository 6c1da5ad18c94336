/*
 * Volley success listener that logs each JSON array response as a success line, then passes the
 * same array to the wrapped JsonArrayResponseListener. The whole array is serialized for the log,
 * so large responses give long log lines.
 */
package app.talterio;

import utils.StringUtils;

import com.android.volley.Response;

import org.json.JSONArray;

public final class ArrayResponseListener implements Response.Listener<JSONArray> {

    public final Response.Listener<JSONArray> delegate;

    public ArrayResponseListener(JsonArrayResponseListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResponse(final JSONArray response) {
        StringUtils.log("g", "NETWORK - RESPONSE", String.format("Success: %s", response.toString()));
        delegate.onResponse(response);
    }

}
