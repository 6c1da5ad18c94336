/*
 * Splits a comma-separated setting into names and does not trim spaces.
 */
package data.harvesting

val CommaSplitter = { s: String -> s.split(",") }
