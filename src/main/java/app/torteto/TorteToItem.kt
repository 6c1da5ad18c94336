/*
 * Pairs an optional boolean value with the title displayed for it.
 */
package app.torteto

data class TorteToItem(
    val value : Boolean?,
    val title : String
);
