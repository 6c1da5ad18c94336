/*
 * Runs a queued job by handing its intent and this service to a TaskRunnable, executed as a
 * Completable on the IO scheduler. Dependencies are injected in onCreate, before any work is
 * handled. onHandleWork returns right after subscribing, so the closing debug log does not wait
 * for that work.
 */
package be.dralera.core.service

import app.di.providers.TaskRunnable
import android.content.Intent
import androidx.core.app.JobIntentService
import be.dralera.core.platform.DraleraApplication
import io.reactivex.Completable
import app.scope.DateFormatting
import javax.inject.Inject
import app.module.LogSink
import io.reactivex.schedulers.Schedulers
import app.storage.KeyValueStorage
import common.CommonUtils

class AppInitialDataJobIntentService : JobIntentService() {

    @Inject
    lateinit var logger: LogSink

    @Inject
    lateinit var repository: KeyValueStorage

    @Inject
    lateinit var helper: DateFormatting

    companion object {

        const val JOB_ID = 0
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must happen here, before onHandleWork, because reading a lateinit field that
        // is not yet set throws.
        DraleraApplication.applicationComponent.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        logger.d(CommonUtils.getSimpleClassName(this))
        // Runs the work on the IO scheduler and logs failures.
        Completable.fromAction(TaskRunnable(10, intent, this)).subscribeOn(Schedulers.io()).subscribe(
            {},
            {
                // Only the class name is logged; the throwable itself is not passed on.
                logger.e(CommonUtils.getSimpleClassName(this))
            }
        )
        logger.d(CommonUtils.getSimpleClassName(this))
    }
}
