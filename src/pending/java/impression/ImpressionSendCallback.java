/*
 * Records the outcome of sending an impression on the impression view: sent on success, unsent on
 * failure, and no longer pending in either case.
 */
package impression;

import java.util.ArrayList;
import app.talterio.ListCallback;
import app.talterio.RequestException;
import util.StringUtils;

public final class ImpressionSendCallback implements ListCallback<Void> {

    /**
     * View whose sent and pending flags are updated when the reply arrives.
     */
    public final ImpressionView view;

    public ImpressionSendCallback(ImpressionView view) {
        this.view = view;
    }

    @Override
    public final void deliver(ArrayList<Void> result, RequestException e) {
        if (e != null) {
            int level = ImpressionView.logLevel;
            // Error codes 1 and 2 map to network and parse errors; any other code is logged as
            // unknown.
            StringUtils.log("f", "SDK ERROR", String.format("Failed to send view impression for slot: %s",
                    (e.errorCode == 1 ? "Network error" :
                      (e.errorCode == 2 ? "Parse error" : "Unknown error"))
            ));
            view.impressionSent = false;
            view.impressionPending = false;
        } else {
            int level = ImpressionView.logLevel;
            StringUtils.log("f", "SDK EVENT", String.format("Notified tracker for slot %s", view.ad.slot));
            view.impressionSent = true;
            view.impressionPending = false;
        }
    }
}
