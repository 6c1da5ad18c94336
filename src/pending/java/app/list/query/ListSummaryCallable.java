package app.list.query;

import android.database.Cursor;

import entity.ListSummary;

import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Single-row variant. It returns null when the query yields no rows, and the cursor is always
 * closed.
 */
public final class ListSummaryCallable implements Callable<ListSummary> {
    public final ShoppingListDaoImpl owner;
    public final RoomSQLiteQuery query;

    public ListSummaryCallable(final ShoppingListDaoImpl owner, final RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    public ListSummary call() throws Exception {
        Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
            int itemsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemsCount");
            int readOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read_only");
            int lineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "line");
            ListSummary listSummary = null;
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String lastModified = cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex);
                int itemsCount = cursor.getInt(itemsCountIndex);
                // Any non-zero stored value counts as read-only.
                boolean readOnly = cursor.getInt(readOnlyIndex) != 0;
                int line = cursor.getInt(lineIndex);
                // The constructor order differs from the column order: readOnly and itemsCount
                // come before name.
                listSummary = new ListSummary(id, readOnly, itemsCount, name, lastModified, line);
            }
            return listSummary;
        } finally {
            cursor.close();
        }
    }

    /**
     * The query is only released at finalization, not after each call().
     */
    public final void finalize() {
        this.query.release();
    }
}
