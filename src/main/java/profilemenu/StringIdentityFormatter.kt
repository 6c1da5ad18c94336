/*
 * Turns the subscription program setting string into a Boolean, true only for "true", ignoring
 * case.
 */
package profilemenu

internal val StringIdentityFormatter: (String) -> Boolean = { it.toBoolean() }
