/*
 * Narrows BuiltInsProvider further, without adding members.
 */
package app.builtins

interface BuiltInsSource : BuiltInsProvider
