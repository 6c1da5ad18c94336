/*
 * Uses one variant field, fixed at construction, to steer three interface methods. a deletes rows
 * from TB_AEP_DATA_ENTITY. b chooses a registrar lookup. e compares or combines two arguments. The
 * no-arg constructor sets the variant to 1.
 */
package loyalty2

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException

import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.remoteconfig.RemoteConfigRegistrar

class DataQueueRemover(val variant: Int) : fw0.c_2, com.adobe.marketing.mobile.internal.util.a_2, tr0.e_2 {
   constructor() : this(1)

   // Deletes the oldest rows, using the variant value as the row limit
   override fun a(database: SQLiteDatabase?): Boolean {
      var z = false
      if (database != null) {
         // With variant 1, only the row with the lowest id is removed. With variant 0 the limit is
         // 0, so the subquery selects nothing and no rows are deleted.
         val s = "DELETE FROM TB_AEP_DATA_ENTITY WHERE id in (SELECT id from TB_AEP_DATA_ENTITY order by id ASC limit " + variant + ")"
         try {
            database.compileStatement(s).use { statement ->
               val executeUpdateDelete = statement.executeUpdateDelete()
               oh0.o_2.c("Services", "SQLiteDataQueue", String.format("remove n - Removed %d DataEntities", executeUpdateDelete))
               // Returns true for any count of zero or more, so deleting zero rows still counts as
               // success; use closes the statement afterwards.
               z = executeUpdateDelete > -1
            }
         } catch (e: SQLiteException) {
            // A null database or an SQLiteException leaves z false, and the exception is logged
            // rather than rethrown.
            oh0.o_2.d("Services", "SQLiteDataQueue", String.format("removeRows - Error in deleting rows from table(%s). Returning 0. Error: (%s)", "TB_AEP_DATA_ENTITY", e.message))
         }
      }
      return z
   }

   override fun b(container: tr0.t_2): Any? {
      return when (variant) {
         0 -> AbtRegistrar.a(container)
         1 -> ExecutorsRegistrar.a.get()
         2 -> {
            val executor = ExecutorsRegistrar.a
            ur0.j_2.INSTANCE
         }
         else -> RemoteConfigRegistrar.a(container)
      }
   }

   /**
    * Variant 0 casts both arguments to String and returns whether they are equal. This is the same
    * test LoyaltyLinkUseCase applies to the current and last unsuccessful session uids. A
    * non-String argument throws ClassCastException.
    */
   override fun e(first: Any?, second: Any?): Any? {
      return when (variant) {
         0 -> {
            val currentSession = first as String
            val unsuccessfulSession = second as String
            currentSession == unsuccessfulSession
         }
         else -> ct0.d_2(first as String?, second as it0.h_2?)
      }
   }
}
