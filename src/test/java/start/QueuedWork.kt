package start

import android.app.job.JobScheduler
import android.content.Intent
import androidx.core.app.JobIntentService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The work that the app queues for its JobIntentServices (JobIntentService.enqueueWork). Under
 * Robolectric the JobScheduler only keeps such a job; nothing starts its service. The shadow keeps
 * the job but drops its work item, so each service runs its work with an empty intent, which for
 * SyncDataJobIntentService is its full sync.
 */
object QueuedWork {

    /**
     * Lets the next enqueueWork calls reach this test's JobScheduler. JobIntentService keeps one
     * enqueuer per service in a static map, holding the JobScheduler of the application it first
     * ran in; Robolectric gives each test a new application but keeps that map.
     */
    fun forgetEnqueuers() {
        enqueuers().clear()
    }

    /** JobIntentService's static map of one enqueuer per service. */
    private fun enqueuers(): MutableMap<*, *> {
        val enqueuers = JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer")
        enqueuers.isAccessible = true
        return enqueuers.get(null) as MutableMap<*, *>
    }

    /**
     * Starts the service of each pending job and hands it its work, as the system would. A job may
     * wait in another application's JobScheduler: a previous test's background thread that queues
     * work after [forgetEnqueuers] leaves an enqueuer holding that test's JobScheduler, and this
     * test's enqueueWork calls for the same service then schedule their jobs there.
     */
    fun run() {
        val lock = JobIntentService::class.java.getDeclaredField("sLock")
        lock.isAccessible = true
        val schedulers = synchronized(lock.get(null)!!) {
            enqueuers().values.filterNotNull().mapNotNull { enqueuer ->
                enqueuer.javaClass.declaredFields.singleOrNull { it.name == "mJobScheduler" }
                    ?.apply { isAccessible = true }?.get(enqueuer) as JobScheduler?
            }
        } + RuntimeEnvironment.getApplication().getSystemService(JobScheduler::class.java)!!
        val jobs = schedulers.distinct().flatMap { scheduler ->
            scheduler.allPendingJobs.also { pending -> pending.forEach { scheduler.cancel(it.id) } }
        }
        val onHandleWork = JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
        onHandleWork.isAccessible = true
        for (job in jobs) {
            val type = Class.forName(job.service.className).asSubclass(JobIntentService::class.java)
            val service = Robolectric.buildService(type).create().get()
            onHandleWork.invoke(service, Intent())
        }
    }
}
