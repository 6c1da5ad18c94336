/*
 * Turns a setting string into a Boolean that is true only for "true", ignoring case.
 */
package profilemenu

internal val DrariVioFormatter: (String) -> Boolean = { drariVioEnabledStr -> drariVioEnabledStr.toBoolean() }
