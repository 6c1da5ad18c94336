package savings4

import pw0.v_2

/**
 * Implemented by SavingsRepository, which pairs each API call with its own error mapper.
 */
interface SavingsSource {

    fun observeSavingsPeriod(): v_2<*>

    fun observeLastOrder(): v_2<*>

}
