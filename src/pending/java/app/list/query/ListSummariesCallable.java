package app.list.query;

import android.database.Cursor;

import entity.ListSummary;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Runs the prepared query and maps every row into a ListSummary. The cursor is closed in finally,
 * even when mapping a row throws.
 */
public final class ListSummariesCallable implements Callable<ArrayList<ListSummary>> {
    public final ShoppingListDaoImpl owner;
    public final RoomSQLiteQuery query;

    public ListSummariesCallable(final ShoppingListDaoImpl owner, final RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    public ArrayList<ListSummary> call() throws Exception {
        Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
            int itemsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemsCount");
            int readOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read_only");
            int lineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "line");
            // Sized from the row count so the list never regrows. An empty result gives an empty
            // list, never null.
            ArrayList<ListSummary> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String lastModified = cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex);
                int itemsCount = cursor.getInt(itemsCountIndex);
                // Any non-zero stored value counts as read-only.
                boolean readOnly = cursor.getInt(readOnlyIndex) != 0;
                int line = cursor.getInt(lineIndex);
                // The constructor order differs from the column order: readOnly and itemsCount
                // come before name.
                list.add(new ListSummary(id, readOnly, itemsCount, name, lastModified, line));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    /**
     * The query is only released here, not after each call(), so it stays usable for repeated
     * calls.
     */
    public final void finalize() {
        this.query.release();
    }
}
