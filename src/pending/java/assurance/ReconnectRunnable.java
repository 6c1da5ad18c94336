package assurance;

import android.net.Uri;

import com.adobe.marketing.mobile.assurance.AssuranceSession;
import com.adobe.marketing.mobile.assurance.AssuranceSessionPresentationManager;
import com.adobe.marketing.mobile.assurance.SessionAuthorizingPresentation;
import com.adobe.marketing.mobile.services.Log;

import common.CommonUtils;

/**
 * Reconnects using the connection URL stored during a previous app launch.
 */
public final class ReconnectRunnable implements Runnable {

    public final AssuranceSession session;

    public ReconnectRunnable(final AssuranceSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        final AssuranceSession session = this.session;
        final String url = session.m.a();
        boolean hasValidUrl = !CommonUtils.isNullOrBlank(url);
        final AssuranceSessionPresentationManager socketStateController = session.k;

        // A blank or missing URL stops here without reconnecting. g() is called on the UI manager
        // only when one exists.
        if (!hasValidUrl) {
            Log.debug("Assurance", "AssuranceSession", "Attempt to reconnect is missing a previously stored valid connection URL.");
            final SessionAuthorizingPresentation uiManager = socketStateController.d;
            if (uiManager != null) {
                uiManager.g();
            }
            return;
        }

        // The token comes from the URL's "token" query parameter. A blank or missing token ends
        // the attempt the same way as a missing URL.
        final String token = Uri.parse(url).getQueryParameter("token");
        if (CommonUtils.isNullOrBlank(token)) {
            Log.debug("Assurance", "AssuranceSession", "Attempt to reconnect is missing a previously stored valid token.");
            final SessionAuthorizingPresentation uiManager = socketStateController.d;
            if (uiManager != null) {
                uiManager.g();
            }
            return;
        }

        // The query part carries the session token, so it is left out of the log
        final String loggedUrl = Uri.parse(url).buildUpon().clearQuery().build().toString();
        Log.trace("Assurance", "AssuranceSession", String.format("Assurance Session was already connected during previous app launch. Attempting to reconnect. URL: %s", loggedUrl));
        // Only the token is passed on, not the stored URL.
        session.b(token);
    }
}
