package app.di.providers

import cart.TimeSlotEntry

class RemoveSlotEntriesAction(
    private val owner: TimeSlotRepositoryImpl,
    private val slotId: String,
    private val entries: List<TimeSlotEntry>,
) : () -> Unit {
    override fun invoke() {
        entries.forEach { entry ->
            owner.timeSlotDao.update(entry)
        }
        // The row's slot key comes from entries.firstOrNull(), or "" when that gives null.
        owner.timeSlotDao.updateByKeys(
            queryKey = slotId,
            batchId = entries.firstOrNull()?.slotId ?: "",
            availableDate = "removed"
        )
    }
}
