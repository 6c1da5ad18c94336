package app.database

import be.dralera.database.AppDatabase
import app.checkout2.UseCase
import app.di.providers.ActionRunnable
import rx.DeferredObservable

class AppDatabaseWrapper(val database: AppDatabase) : UseCase<DeferredObservable, Void?> {
    /**
     * Wraps this instance in an ActionRunnable inside a DeferredObservable.
     */
    override fun execute(param: Void?): DeferredObservable {
        val action = ActionRunnable(this, 8)
        return DeferredObservable(action, 1)
    }
}
