/*
 * Holds one filter option with its match count, query string and selection flag.
 */
package app.recipes.model2

data class FilterValue(val code: String, val count: Int, val name: String, val query: String, val selected: Boolean) {
    override fun toString() = "Value(code=$code, count=$count, name=$name, query=$query, selected=$selected)"
}
