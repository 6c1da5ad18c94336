/*
 * Decides on a boolean whether the legacy local data is wiped, and returns a Completable in both
 * cases.
 */
package app.di.providers3

import io.reactivex.Completable

internal class ClearAppDataAction(private val viewModel: AppStartupController) : Function1<Boolean, Completable> {
    override fun invoke(it: Boolean): Completable =
        if (it) {
            // mergeArray runs the preference clear, the database clear and the scheduled removal
            // together. The result completes once all three finish, and it errors as soon as any
            // one of them fails.
            viewModel.deleteOldDataRepository.let { storage ->
                Completable.mergeArray(
                    storage.clearPrefs(
                        listOf(
                            "DraleraPreferences.xml", "cart_prefs.xml", "coupons_prefs.xml",
                            "list_prefs.xml", "order_prefs.xml", "com.reply.dralera.common.sharedprefs.Prefs.xml",
                            "be.dralera.myloyalty_dialog_timeout.xml"
                        )
                    ),
                    storage.clearDatabases(listOf("DraleraDatabase.db")),
                    storage.scheduleOldDataRemoval()
                )
            }
        } else {
            Completable.complete()
        }
}
