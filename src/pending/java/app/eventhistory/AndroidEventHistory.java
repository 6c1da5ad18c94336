/*
 * Owns the event history database and a shared single-thread executor, and passes results to
 * result handlers so that an exception inside a handler is logged instead of reaching the caller.
 */
package app.eventhistory;

import com.adobe.marketing.mobile.EventHistoryResultHandler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import oh0.o_2;

public final class AndroidEventHistory {

    public final AndroidEventHistoryDatabase database;

    public AndroidEventHistory() throws EventHistoryException {
        this.database = new AndroidEventHistoryDatabase();
    }

    /**
     * A null handler means no one wants the result, so nothing runs; the getClass() call only
     * makes a null history fail with NullPointerException.
     */
    public static void notifyHandler(AndroidEventHistory history, EventHistoryResultHandler handler, Object object) {
        history.getClass();
        if (handler != null) {
            try {
                handler.a(object);
            } catch (Exception exception) {
                o_2.a("MobileCore", "AndroidEventHistory", String.format("Exception executing event history result handler %s", exception));
            }
        }
    }

    /**
     * Created when this holder is first used; its single thread runs submitted tasks one at a time
     * in submission order.
     */
    public static final class ExecutorHolder {
        public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    }
}
