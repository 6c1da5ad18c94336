package app.list.query;

import android.database.Cursor;

import entity.ListItem2;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Maps every row of the query into a ListItem2. The cursor is closed in finally, even when mapping
 * throws.
 */
public final class ListItemsCallable implements Callable<ArrayList<ListItem2>> {
    public final ShoppingListDaoImpl owner;
    public final RoomSQLiteQuery query;

    public ListItemsCallable(final ShoppingListDaoImpl owner, final RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    public ArrayList<ListItem2> call() throws Exception {
        Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
            int listIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "list_id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int checkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checked");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int quantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            int brandIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brand");
            int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            int measurementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measurement");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int imageUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUri");
            // Sized from the row count. An empty result gives an empty list, never null.
            ArrayList<ListItem2> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Text columns turn SQL NULL into null. The int columns type and quantity are read
                // without a null check.
                String itemId = cursor.isNull(itemIdIndex) ? null : cursor.getString(itemIdIndex);
                String listId = cursor.isNull(listIdIndex) ? null : cursor.getString(listIdIndex);
                int type = cursor.getInt(typeIndex);
                // Any non-zero stored value counts as checked.
                boolean checked = cursor.getInt(checkedIndex) != 0;
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                int quantity = cursor.getInt(quantityIndex);
                String created = cursor.isNull(createdIndex) ? null : cursor.getString(createdIndex);
                String brand = cursor.isNull(brandIndex) ? null : cursor.getString(brandIndex);
                // Price is kept as text and is not parsed as a number here.
                String price = cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex);
                String measurement = cursor.isNull(measurementIndex) ? null : cursor.getString(measurementIndex);
                String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
                String imageUri = cursor.isNull(imageUriIndex) ? null : cursor.getString(imageUriIndex);
                // The arguments follow the order in which the columns are read above. A new column
                // has to be added in both places, in the same position.
                list.add(new ListItem2(itemId, listId, type, checked, name, quantity, created, brand, price, measurement, category, imageUri));
            }
            return list;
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
