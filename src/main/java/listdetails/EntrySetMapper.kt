/*
 * Exposes a quantity map as its set of code-to-quantity entries.
 */
package listdetails

object EntrySetMapper : (Map<String, Int>) -> Set<Map.Entry<String, Int>> {

    override fun invoke(products: Map<String, Int>): Set<Map.Entry<String, Int>> {
        return products.entries
    }
}
