/*
 * Returns the map's entry set for per-entry processing downstream.
 */
package ingredients

object EntrySetExtractor : Function1<Map<String, Int>, Set<Map.Entry<String, Int>>> {
    override fun invoke(map: Map<String, Int>) = map.entries
}
