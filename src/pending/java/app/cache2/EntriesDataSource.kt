/*
 * Stores cached entries in an SQLite table and moves them through numeric states. A sender claims
 * up to a configured number of rows under its process id with markProcessing and reads exactly
 * those rows with fetchEntries. It then rewrites their state with updateStates or removes them
 * with deleteEntries, while resetProcessing returns every row to state 0. Each method is
 * synchronized on the instance, so these steps never interleave within one data source.
 */
package app.cache2

import android.content.ContentValues
import android.util.Log
import cache.CacheDataSource
import cache.CacheEntry
import cache.IdListFormatter
import delivery.AppConfig

/**
 * Cache database operations.
 *
 * All methods log exceptions but do not raise them, except a failure to open
 * the database where noted.
 */
class EntriesDataSource(
    private val databaseHelper: DatabaseHelper,
    appConfig: AppConfig
) : CacheDataSource(appConfig) {
    /**
     * New rows start in state 0 with no process id and carry the current app version as text;
     * meta_data is left unset when null. Returns the new row id, or -1 both when insert reports
     * failure and when an exception is caught.
     */
    @Synchronized
    override fun insertEntry(type: String?, content: String?, metaData: String?): Long {
        try {
            val values = ContentValues()
            values.put("type", type)
            values.put("content", content)
            values.put("state", 0)
            if (metaData != null) {
                values.put("meta_data", metaData)
            }
            values.put("version", appConfig.version.toString())

            val resValue = databaseHelper.openDatabase().insert("entries", null, values)
            if (resValue >= 0) {
                return resValue
            } else {
                Log.e(
                    "EntriesDataSource",
                    "Unable to insert record into the entries, values: " + content
                )
                return -1
            }
        } catch (e: Exception) {
            Log.e("", "", e)
        }
        return -1
    }

    /**
     * Marks entries as being processed by the given process.
     * Only entries in state 0 or 3, or in state 1 without a process id, are updated.
     */
    @Synchronized
    override fun markProcessing(processId: String, type: String?) {
        try {
            val selectArgs = arrayOf(
                "0",
                "3",
                "1",
                type
            )
            databaseHelper.openDatabase().query(
                true,
                "entries",
                arrayOf("id"),
                "(state=? OR state=? OR (state=? AND process_id IS NULL)) AND type=?",
                selectArgs, null, null,
                "id ASC",
                appConfig.maxRows.toString()
            )?.use { cursor ->
                val query =
                    "UPDATE entries SET state=1, process_id=? WHERE id=?;"
                // The statement is compiled once with the process id bound at index 1; only the
                // row id at index 2 is rebound for each cursor row, so each claimed row gets one
                // update.
                databaseHelper.openDatabase().compileStatement(query).use { statement ->
                    statement.bindString(1, processId)
                    // On an empty result moveToFirst leaves the cursor after the last row, so the
                    // loop does not run.
                    cursor.moveToFirst()
                    while (!cursor.isAfterLast) {
                        statement.bindLong(2, cursor.getLong(0))
                        statement.execute()
                        cursor.moveToNext()
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("", "", e)
        }
    }

    /**
     * Opening the database happens outside the error handling, so a failure there is raised.
     */
    @Synchronized
    override fun resetProcessing() {
        val db = databaseHelper.openDatabase()
        try {
            // Clears claims on every row whatever its current state, including rows in state 3.
            db.execSQL("UPDATE entries SET state=0, process_id=NULL;")
        } catch (e: Exception) {
            Log.e("", "", e)
        }
    }

    @Synchronized
    override fun updateStates(state: Int, entries: List<CacheEntry>?) {
        val db = databaseHelper.openDatabase()
        try {
            // The state number and the formatted id list are joined into the SQL text, so only
            // rows whose ids belong to the given entries change.
            db.execSQL(
                "UPDATE entries SET state=" + state +
                        " WHERE id IN (" + IdListFormatter.format(entries) + ");"
            )
        } catch (e: Exception) {
            Log.e("", "", e)
        }
    }

    @Synchronized
    override fun deleteEntries(entries: List<CacheEntry>?) {
        val db = databaseHelper.openDatabase()
        try {
            db.delete(
                "entries",
                "id IN (" + IdListFormatter.format(entries) + ")", null
            )
        } catch (e: Exception) {
            Log.e("", "", e)
        }
    }

    /**
     * Fetches entries to be sent.
     */
    @Synchronized
    override fun fetchEntries(maxRows: Int, processId: String, type: String?): ArrayList<CacheEntry> {
        // The list is created before the try, so an exception partway through the read returns the
        // entries already read.
        val results = ArrayList<CacheEntry>()
        try {
            val db = databaseHelper.openDatabase()
            // Returns only rows already claimed by markProcessing with this process id and type,
            // oldest id first, limited by the maxRows argument rather than appConfig.maxRows.
            db.query(
                true, "entries", null,
                "state=? AND process_id=? AND type=?",
                arrayOf("1", processId, type),
                null,
                null,
                "id ASC",
                maxRows.toString()
            ).use { cursor ->
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    // All columns are selected, so indexes 0 to 6 depend on the table's column
                    // order: id, type, content, state, meta_data, version, process_id.
                    val id = cursor.getLong(0)
                    val eventType = cursor.getString(1)
                    val content = cursor.getString(2)
                    val state = cursor.getInt(3)
                    val metaData = cursor.getString(4)
                    val version = cursor.getString(5)
                    val processIdValue = cursor.getString(6)
                    results.add(
                        CacheEntry(
                            id,
                            eventType,
                            content,
                            state,
                            metaData,
                            version,
                            processIdValue
                        )
                    )
                    cursor.moveToNext()
                }
            }
        } catch (e: Exception) {
            Log.e("", "", e)
        }
        return results
    }
}
