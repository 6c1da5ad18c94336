/*
 * Joins rule names with commas. An empty list gives an empty string, which skips the fetch.
 */
package data.harvesting

val JoinWithComma = { list: List<String> -> list.joinToString(",") }
