package app.database

import be.dralera.database.AppDatabase
import app.checkout2.UseCase
import app.di.providers.ActionRunnable
import io.reactivex.Completable

class AppDatabaseWrapper(val database: AppDatabase) : UseCase<Completable, Void?> {
    /**
     * Wraps this instance in an ActionRunnable inside a Completable; the database is cleared
     * on subscription.
     */
    override fun execute(param: Void?): Completable {
        val action = ActionRunnable(this, 8)
        return Completable.fromAction(action)
    }
}
