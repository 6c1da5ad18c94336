package loyalty2

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException

import com.adobe.marketing.mobile.internal.util.DatabaseProcessing
import com.adobe.marketing.mobile.services.Log
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.concurrent.UiExecutor
import com.google.firebase.inappmessaging.internal.InstallationIdResult
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.remoteconfig.RemoteConfigRegistrar

import io.reactivex.functions.BiFunction

/**
 * `variant` is both the row limit for execute() and the branch selector for create() and apply().
 */
class DataQueueRemover(val variant: Int) : BiFunction, DatabaseProcessing, ComponentFactory {
   /**
    * The no-argument form removes one row per call.
    */
   constructor() : this(1)

   // Deletes the oldest rows, using the variant value as the row limit
   override fun execute(database: SQLiteDatabase?): Boolean {
      var z = false
      // A null database deletes nothing and returns false.
      if (database != null) {
         // Ascending id, so the lowest ids go first. `variant` is an Int, so only digits enter the
         // SQL. A negative value means no limit in SQLite and removes every row.
         val s = "DELETE FROM TB_AEP_DATA_ENTITY WHERE id in (SELECT id from TB_AEP_DATA_ENTITY order by id ASC limit " + variant + ")"
         try {
            database.compileStatement(s).use { statement ->
               val executeUpdateDelete = statement.executeUpdateDelete()
               Log.trace("Services", "SQLiteDataQueue", String.format("remove n - Removed %d DataEntities", executeUpdateDelete))
               // Any completed statement returns true, even when 0 rows were deleted. Only an
               // SQLiteException leaves false.
               z = executeUpdateDelete > -1
            }
         } catch (e: SQLiteException) {
            Log.warning("Services", "SQLiteDataQueue", String.format("removeRows - Error in deleting rows from table(%s). Returning 0. Error: (%s)", "TB_AEP_DATA_ENTITY", e.message))
         }
      }
      return z
   }

   override fun create(container: ComponentContainer): Any? {
      return when (variant) {
         0 -> AbtRegistrar.a(container)
         1 -> ExecutorsRegistrar.a.get()
         2 -> {
            val executor = ExecutorsRegistrar.a
            UiExecutor.INSTANCE
         }
         else -> RemoteConfigRegistrar.a(container)
      }
   }

   override fun apply(first: Any?, second: Any?): Any? {
      return when (variant) {
         0 -> {
            // Variant 0 is true only when both session strings are equal. A value that is not a
            // String throws here.
            val currentSession = first as String
            val unsuccessfulSession = second as String
            currentSession == unsuccessfulSession
         }
         else -> InstallationIdResult.create(first as String?, second as InstallationTokenResult?)
      }
   }
}
