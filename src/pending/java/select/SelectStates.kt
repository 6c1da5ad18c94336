/*
 * Three shared EventHolder markers for the registered, completed and cancelled select states.
 */
package select

import tasks.EventHolder

internal object SelectStates {

    internal val STATE_REG = EventHolder("STATE_REG", 21)
    internal val STATE_COMPLETED = EventHolder("STATE_COMPLETED", 21)
    internal val STATE_CANCELLED = EventHolder("STATE_CANCELLED", 21)
}
