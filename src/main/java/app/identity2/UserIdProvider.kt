/*
 * Supplies the Firebase Installations ID as the unique id and blocks the caller until the task
 * finishes. Tasks.await must not run on the main thread.
 */
package app.identity2

import authorization.UniqueIdProvider
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.FirebaseInstallations

class UserIdProvider : UniqueIdProvider {
    override fun getUniqueId(): String {
        return Tasks.await(FirebaseInstallations.getInstance().id) ?: ""
    }
}
