package select

import h01.f_2
import h01.h_2
import h01.l2
import m01.w_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal class SelectWaiter<R : Any> : f_2(), Selectable<R>, l2 {
    inner class StateMarker

    // registration state
    // SelectStates.STATE_REG -- no alternatives registered yet
    // List<Any?> -- list of registered alternatives
    // StateMarker, SelectStates.STATE_COMPLETED -- already selected
    // SelectStates.STATE_CANCELLED -- cancelled
    @Volatile
    private var state: Any? = SelectStates.STATE_REG

    override val context: gx0.f_2? get() = null

    override fun trySelect(objForSelect: Any?, data: Any?): Boolean =
        trySelectState(objForSelect) == 0

    override fun a(
        segment: w_2<*>,
        index: Int
    ) {

    }

    fun trySelectState(objForSelect: Any?): Int { // 1 -- registered, 2 -- cancelled, 3 -- already selected
        while (true) { // lock-free loop
            val cur = state
            when {
                // Another thread holds an h_2 value here; spin until it's replaced.
                cur is h_2 -> continue // state is being completed, retry
                cur == SelectStates.STATE_COMPLETED || cur is SelectWaiter<*>.StateMarker -> return 3 // already selected
                cur == SelectStates.STATE_CANCELLED -> return 2
                cur == SelectStates.STATE_REG -> { // no candidates yet
                    if (stateUpdater.compareAndSet(this, cur, listOf(objForSelect)))
                        return 1
                }
                cur is List<*> -> { // add the alternative to the list
                    // Build a new list instead of changing cur, so the CAS fails if another
                    // registration swapped the list first.
                    @Suppress("UNCHECKED_CAST") val update = cur as List<Any?> + objForSelect
                    if (stateUpdater.compareAndSet(this, cur, update))
                        return 1
                }
                else -> error("Unexpected state: $cur")
            }
        }
    }

    /**
     * Any state except STATE_COMPLETED becomes STATE_CANCELLED; a failed CAS means state changed
     * meanwhile, so reread.
     */
    override fun invoke(cause: Throwable?) {
        while (true) { // lock-free loop
            val cur = state // atomic read
            when {
                cur === SelectStates.STATE_COMPLETED -> return // cannot cancel completed
                else -> {
                    if (stateUpdater.compareAndSet(this, cur, SelectStates.STATE_CANCELLED)) return
                }
            }
        }
    }

    companion object {
        /**
         * The updater finds the field by the name "state", so renaming that volatile field breaks
         * class loading.
         */
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            SelectWaiter::class.java,
            Any::class.java,
            "state"
        )
    }
}
