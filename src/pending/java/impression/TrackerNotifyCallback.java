/*
 * Logs the outcome of notifying the tracker: a failure reason on error, the ad's slot on success;
 * unlike the impression send callback it changes no view state.
 */
package impression;

import java.util.ArrayList;
import app.talterio.ListCallback;
import app.talterio.RequestException;
import util.StringUtils;

public final class TrackerNotifyCallback implements ListCallback<Void> {

    public final ImpressionView view;

    public TrackerNotifyCallback(ImpressionView view) {
        this.view = view;
    }

    @Override
    public final void deliver(ArrayList<Void> result, RequestException e) {
        if (e != null) {
            int level = ImpressionView.logLevel;
            // Error codes 1 and 2 are reported as network and parse errors; any other code as
            // unknown.
            StringUtils.log("f", "SDK ERROR", String.format("Failed to notify the tracker: %s",
                    (e.errorCode == 1 ? "Network error" :
                            (e.errorCode == 2 ? "Parse error" : "Unknown error"))
            ));
        } else {
            int level = ImpressionView.logLevel;
            StringUtils.log("f", "SDK EVENT", String.format("Notified tracker for slot %s", view.ad.slot));
        }
    }
}
