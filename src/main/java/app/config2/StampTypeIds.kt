/*
 * Exposes a single fixed, ordered list of three integer ids.
 */
package app.config2

object StampTypeIds {
    val ids: List<Int> = listOf(7, 8, 16)
}
