/*
 * Sorts elements in ascending order of the "chunkSequenceNumber" Int in their metadata, so chunk 1
 * comes before chunk 3. Elements of another type, or missing entries, make the casts throw.
 */
package assurance

class ChunkSequenceComparator<T> : Comparator<T> {
    override fun compare(t: T, t1: T): Int {
        val event1SequenceNumber = (t as GetIsTransitionFlowFinishedUseCase).metadata["chunkSequenceNumber"] as Int;
        val event2SequenceNumber = (t1 as GetIsTransitionFlowFinishedUseCase).metadata["chunkSequenceNumber"] as Int;

        return event1SequenceNumber.compareTo(event2SequenceNumber);
    }
}
