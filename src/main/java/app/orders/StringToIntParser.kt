/*
 * An empty page string gives 0, while other non-numeric text makes parseInt throw
 * NumberFormatException.
 */
package app.orders

object StringToIntParser : (String) -> Int {
    override fun invoke(page: String) =
        if (page.isNotEmpty()) Integer.parseInt(page) else 0
}
