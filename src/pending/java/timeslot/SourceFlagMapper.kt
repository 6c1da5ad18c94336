/*
 * Pairs the fixed source with each incoming flag; for example, true gives (source, true).
 */
package timeslot

class SourceFlagMapper(val source: SlotSource) : (Boolean) -> Pair<SlotSource, Boolean> {

    override fun invoke(it: Boolean): Pair<SlotSource, Boolean> {
        return Pair(source, it)
    }
}
