/*
 * Records one event as a row of an event hash and the event's f value in the Events table, then
 * reports true or false to an optional result handler. The open, insert and close all happen while
 * holding the database lock, so they do not interleave with other code synchronized on that lock.
 */
package app.eventhistory;

import android.content.ContentValues;
import android.database.SQLException;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.EventHistoryResultHandler;

import eventhub.state.f_2;

import oh0.o_2;

public final class EventInsertTask implements Runnable {

    public final Event event;
    public final EventHistoryResultHandler resultHandler;
    public final AndroidEventHistory owner;
    public final long eventHash;

    public EventInsertTask(AndroidEventHistory owner, f_2 resultHandler, long eventHash, Event event) {
        this.owner = owner;
        this.resultHandler = resultHandler;
        this.eventHash = eventHash;
        this.event = event;
    }

    @Override
    public final void run() {
        AndroidEventHistory utils = owner;
        EventHistoryResultHandler resultHandler = this.resultHandler;
        AndroidEventHistoryDatabase database = utils.database;
        long eventHash = this.eventHash;
        // The event's f field is what gets stored in the timestamp column.
        long eventNumber = this.event.f;
        // Stays false when the insert returns -1 or throws SQLException, so the handler then
        // receives false.
        boolean result = false;
        synchronized (database.lock) {
            try {
                try {
                    // The database is opened read-write anew for each insert, and the handle is
                    // kept in the shared sqlDatabase field that the insert below reads.
                    database.sqlDatabase = com.adobe.marketing.mobile.internal.util.f_2.e(database.file.getPath(),
                            com.adobe.marketing.mobile.internal.util.f_2.a_2.READ_WRITE);
                    ContentValues content = new ContentValues();
                    content.put("eventHash", Long.valueOf(eventHash));
                    content.put("timestamp", Long.valueOf(eventNumber));
                    // SQLiteDatabase.insert returns the new row id, or -1 on error, so any id
                    // other than -1 counts as success.
                    result = database.sqlDatabase.insert("Events", null, content) != -1;
                } catch (SQLException exception) {
                    o_2.d("MobileCore", "AndroidEventHistoryDatabase", "Failed to insert rows into the table (%s)",
                            exception.getLocalizedMessage() != null ? exception.getLocalizedMessage() : exception.getMessage());
                }
            } finally {
                // Closing in finally releases the handle even when the insert throws, so the next
                // task starts from a fresh open.
                database.close();
            }
        }
        // The handler is called after the lock is released, so a slow handler does not hold up
        // other database work; result is boxed to Boolean.
        AndroidEventHistory.notifyHandler(utils, resultHandler, result);
    }
}
