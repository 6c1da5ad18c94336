/*
 * Runs a shopping-list item query against the owner's database and turns every row into a
 * ListItem2, returning them as an ArrayList. Column indexes are looked up once by name before the
 * row loop. Text columns map SQL NULL to null, while integer columns are read without a null
 * check. The cursor is closed in finally, and finalize calls h on the query object.
 */
package app.list.query;

import android.database.Cursor;

import app.reactive.bridge.t_2;
import entity.ListItem2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ListItemsCallable implements Callable {
    public final ShoppingListDaoImpl owner;
    public final t_2 query;

    public ListItemsCallable(final ShoppingListDaoImpl owner, final t_2 query) {
        this.owner = owner;
        this.query = query;
    }

    public Object call() throws Exception {
        Cursor cursor = e1.b_2.b(this.owner.database, this.query);
        try {
            int itemIdIndex = e1.a_2.a(cursor, "item_id");
            int listIdIndex = e1.a_2.a(cursor, "list_id");
            int typeIndex = e1.a_2.a(cursor, "type");
            int checkedIndex = e1.a_2.a(cursor, "checked");
            int nameIndex = e1.a_2.a(cursor, "name");
            int quantityIndex = e1.a_2.a(cursor, "quantity");
            int createdIndex = e1.a_2.a(cursor, "created");
            int brandIndex = e1.a_2.a(cursor, "brand");
            int priceIndex = e1.a_2.a(cursor, "price");
            int measurementIndex = e1.a_2.a(cursor, "measurement");
            int categoryIndex = e1.a_2.a(cursor, "category");
            int imageUriIndex = e1.a_2.a(cursor, "imageUri");
            // The list is sized to the row count so adding rows does not regrow it, and an empty
            // result returns an empty list, not null.
            ArrayList<ListItem2> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String itemId = cursor.isNull(itemIdIndex) ? null : cursor.getString(itemIdIndex);
                String listId = cursor.isNull(listIdIndex) ? null : cursor.getString(listIdIndex);
                int type = cursor.getInt(typeIndex);
                // Any nonzero stored value counts as checked, so 1 gives true and 0 gives false.
                boolean checked = cursor.getInt(checkedIndex) != 0;
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                int quantity = cursor.getInt(quantityIndex);
                String created = cursor.isNull(createdIndex) ? null : cursor.getString(createdIndex);
                String brand = cursor.isNull(brandIndex) ? null : cursor.getString(brandIndex);
                String price = cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex);
                String measurement = cursor.isNull(measurementIndex) ? null : cursor.getString(measurementIndex);
                String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
                String imageUri = cursor.isNull(imageUriIndex) ? null : cursor.getString(imageUriIndex);
                list.add(new ListItem2(itemId, listId, type, checked, name, quantity, created, brand, price, measurement, category, imageUri));
            }
            return list;
        } finally {
            // Closing here frees the cursor even when a column lookup or a row read throws.
            cursor.close();
        }
    }

    /**
     * Runs only when the garbage collector finalizes this object, so the query is not touched at
     * the end of each call.
     */
    public final void finalize() {
        this.query.h();
    }
}
