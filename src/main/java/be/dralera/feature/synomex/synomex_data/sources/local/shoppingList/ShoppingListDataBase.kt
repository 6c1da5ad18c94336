/*
 * Room database base class exposing one DAO accessor; ShoppingListDataBase_Impl supplies the
 * schema and the DAO instance.
 */
package be.dralera.feature.synomex.synomex_data.sources.local.shoppingList

import androidx.room.RoomDatabase
import app.list.query.ShoppingListDao

abstract class ShoppingListDataBase : RoomDatabase() {
    abstract fun shoppingListDao(): ShoppingListDao
}
