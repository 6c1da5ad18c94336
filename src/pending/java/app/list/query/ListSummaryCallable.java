/*
 * Runs a list-summary query on the owner's database and returns only the first row as a
 * ListSummary, or null when the result is empty. Column lookup, NULL handling and cursor closing
 * follow the multi-row variant.
 */
package app.list.query;

import android.database.Cursor;

import app.reactive.bridge.t_2;
import entity.ListSummary;

import java.util.concurrent.Callable;

public final class ListSummaryCallable implements Callable {
    public final ShoppingListDaoImpl owner;
    public final t_2 query;

    public ListSummaryCallable(final ShoppingListDaoImpl owner, final t_2 query) {
        this.owner = owner;
        this.query = query;
    }

    public Object call() throws Exception {
        Cursor cursor = e1.b_2.b(this.owner.database, this.query);
        try {
            int idIndex = e1.a_2.a(cursor, "id");
            int nameIndex = e1.a_2.a(cursor, "name");
            int lastModifiedIndex = e1.a_2.a(cursor, "last_modified");
            int itemsCountIndex = e1.a_2.a(cursor, "itemsCount");
            int readOnlyIndex = e1.a_2.a(cursor, "read_only");
            int lineIndex = e1.a_2.a(cursor, "line");
            ListSummary listSummary = null;
            // moveToFirst returns false on an empty cursor, which leaves listSummary null, and any
            // rows after the first are ignored.
            if (cursor.moveToFirst()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String lastModified = cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex);
                int itemsCount = cursor.getInt(itemsCountIndex);
                // A stored read_only of 1 gives true, and 0 gives false.
                boolean readOnly = cursor.getInt(readOnlyIndex) != 0;
                int line = cursor.getInt(lineIndex);
                listSummary = new ListSummary(id, readOnly, itemsCount, name, lastModified, line);
            }
            return listSummary;
        } finally {
            // The cursor is closed before the result is returned or an exception propagates.
            cursor.close();
        }
    }

    public final void finalize() {
        this.query.h();
    }
}
