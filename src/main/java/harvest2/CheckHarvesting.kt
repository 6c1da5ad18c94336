/*
 * Holds a cart id together with a list of rule strings.
 */
package harvest2

data class CheckHarvesting(
    val cartId: String,
    val rules: List<String>
)
