package app.di.providers

/**
 * Writes one entry state to owner's timeSlotDao when run. All four values are fixed at
 * construction.
 */
class SetEntryStateRunnable(
    private val owner: TimeSlotRepositoryImpl,
    private val productId: String,
    private val slotId: String,
    private val entryState: String,
) : fw0.a_2 {

    override fun run() {
        owner.timeSlotDao.updateEntryState(productId, slotId, entryState)
    }
}
