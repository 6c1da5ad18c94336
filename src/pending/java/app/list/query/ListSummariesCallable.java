/*
 * Runs a list-summary query on the owner's database and maps every row to a ListSummary, returning
 * an ArrayList that is empty when no row matches. Text columns keep SQL NULL as null, and
 * read_only becomes true for any nonzero value.
 */
package app.list.query;

import android.database.Cursor;

import app.reactive.bridge.t_2;
import entity.ListSummary;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ListSummariesCallable implements Callable {
    public final ShoppingListDaoImpl owner;
    public final t_2 query;

    public ListSummariesCallable(final ShoppingListDaoImpl owner, final t_2 query) {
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
            ArrayList<ListSummary> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String lastModified = cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex);
                int itemsCount = cursor.getInt(itemsCountIndex);
                boolean readOnly = cursor.getInt(readOnlyIndex) != 0;
                int line = cursor.getInt(lineIndex);
                // The constructor takes readOnly and itemsCount before name and lastModified,
                // unlike the column order read above.
                list.add(new ListSummary(id, readOnly, itemsCount, name, lastModified, line));
            }
            return list;
        } finally {
            // The cursor is closed on both the normal return and an exception.
            cursor.close();
        }
    }

    public final void finalize() {
        // Like the other query callables, this is tied to garbage collection and not to call.
        this.query.h();
    }
}
