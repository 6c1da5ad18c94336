/*
 * Reconnects an assurance session using the connection URL stored from an earlier launch. The URL
 * must be present and carry a token query parameter. If either is missing, the attempt is logged,
 * g is called on the socket state controller's uiManager when one exists, and nothing else
 * happens. With both present, the URL is logged without its query and the token is passed to the
 * session's b.
 */
package assurance;

import android.net.Uri;

import app.binding.combine.CommonUtils;

public final class ReconnectRunnable implements Runnable {

    public final com.adobe.marketing.mobile.assurance.i_2 session;

    public ReconnectRunnable(final com.adobe.marketing.mobile.assurance.i_2 session) {
        this.session = session;
    }

    @Override
    public void run() {
        final com.adobe.marketing.mobile.assurance.i_2 session = this.session;
        final String url = session.m.a();
        boolean hasValidUrl = !CommonUtils.isNullOrBlank(url);
        final com.adobe.marketing.mobile.assurance.l_2 socketStateController = session.k;

        if (!hasValidUrl) {
            oh0.o_2.a("Assurance", "AssuranceSession", "Attempt to reconnect is missing a previously stored valid connection URL.");
            final com.adobe.marketing.mobile.assurance.r_2 uiManager = socketStateController.d;
            if (uiManager != null) {
                uiManager.g();
            }
            return;
        }

        // For a stored URL ending in ?token=abc the token is abc, while a URL with no token
        // parameter gives null and stops below.
        final String token = Uri.parse(url).getQueryParameter("token");
        if (CommonUtils.isNullOrBlank(token)) {
            oh0.o_2.a("Assurance", "AssuranceSession", "Attempt to reconnect is missing a previously stored valid token.");
            final com.adobe.marketing.mobile.assurance.r_2 uiManager = socketStateController.d;
            if (uiManager != null) {
                uiManager.g();
            }
            return;
        }

        // The query part carries the session token, so it is left out of the log
        final String loggedUrl = Uri.parse(url).buildUpon().clearQuery().build().toString();
        oh0.o_2.c("Assurance", "AssuranceSession", String.format("Assurance Session was already connected during previous app launch. Attempting to reconnect. URL: %s", loggedUrl));
        session.b(token);
    }
}
