/*
 * Sends GET requests for one account and reports each outcome through a ListCallback<Void>. The
 * constructor builds the account's base URL and fills the static request queue in RequestConfig if
 * it is still unset. get() resolves the URL and builds two listener chains: a success chain
 * (StringResponseListener, then VoidResponseListener) and an error chain (ErrorResponseNotifier,
 * then an inner listener that maps the VolleyError through toRequestError). It then enqueues a
 * StringRequest. The callback gets (null, null) on success or (null, exception) on failure, and
 * get returns before either happens.
 */
package app.talterio;

import android.content.Context;

import utils.StringUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.android.volley.NetworkError;
import com.android.volley.ParseError;

public final class TalterioClient {

    public final RequestConfig config;

    public TalterioClient(Context context, String accountId) {
        final RequestConfig config = new RequestConfig();

        //noinspection HardCodedStringLiteral
        config.baseUrl = String.format("https://ads-%s.talterio.com/", accountId);
        // Only the first client's context creates the queue. Later clients reuse it, and their
        // context is not used for it.
        if (RequestConfig.requestQueue == null) {
            RequestConfig.requestQueue = Volley.newRequestQueue(context);
        }

        this.config = config;
    }

    public final void get(
            String path,
            ListCallback<Void> callback) {

        final VoidResponseListener response = new VoidResponseListener(callback);
        final Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                final RequestException requestError = TalterioClient.toRequestError(TalterioClient.this, error);
                callback.deliver(null, requestError);
            }
        };

        final RequestConfig config = this.config;

        final String url;
        // A path starting with "http" is used as the full URL. Anything else is appended to
        // baseUrl, e.g. "v1/ads" becomes baseUrl + "v1/ads". baseUrl already ends with a slash, so
        // a path with a leading slash gives a double slash.
        if (path.startsWith("http")) {
            url = path;
        } else {
            url = String.format(
                    "%s%s",
                    config.baseUrl,
                    path);
        }

        StringUtils.log(("g"), ("NETWORK - REQUEST"),
                String.format("Performing GET for url %s", url));

        final StringRequest getRequest =
                new StringRequest(
                        Request.Method.GET,                                     // Verb
                        url,                                                    // URL
                        new StringResponseListener(response),                   // Response Handler
                        new ErrorResponseNotifier(errorListener));              // Listener

        RequestConfig.requestQueue.add(getRequest);
    }

    /**
     * 1 for a NetworkError (NoConnectionError included), 2 for a ParseError, else 0. A null error fails both checks and maps to 0.
     */
    public static RequestException toRequestError(TalterioClient owner, VolleyError error) {
        return error instanceof NetworkError
                ? new RequestException(1)
                : error instanceof ParseError
                ? new RequestException(2)
                : new RequestException(0);
    }

}
