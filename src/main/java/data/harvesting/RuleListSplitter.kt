/*
 * Splits the rules setting on commas and keeps any spaces around each name.
 */
package data.harvesting

val RuleListSplitter = { s: String -> s.split(",") }
