/*
 * Identifiable state carrying only a non-null string id value.
 */
package app.state

class IdResultState(override val id: String) : Identifiable
