/*
 * Schedules one deliverable, given as a type and content with an optional key, through the owner's
 * store, and logs the outcome with the owner's logger and tag. call() returns the id only when the
 * store reports a positive value. It returns null when the store reports zero or less, or when
 * type or content is null.
 */
package delivery

import java.util.concurrent.Callable

class ScheduleDeliveryTask(
    private val owner: DeliveryService,
    private val type: String?,
    private val content: String?,
    private val key: String?
) : Callable<Long?> {
    override fun call(): Long? {
        var retval: Long? = null

        type?.let { thisType ->
            content?.let {
                retval = owner.store.schedule(thisType, it, key)

                if(retval!! > 0L) {
                    owner.logger.info(owner.tag, String.format("%s scheduled for delivery. id: %d", thisType, retval))
                } else {
                    owner.logger.error(owner.tag, String.format("%s NOT scheduled for delivery!", thisType))
                    // An id of zero or less is reported as null, so callers see only positive ids.
                    retval = null
                }

                return retval
            }
        }

        owner.logger.error(owner.tag, "All deliverable must provide not null values for type and content.")
        return retval
    }
}
