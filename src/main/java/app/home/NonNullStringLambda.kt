/*
 * Returns its argument as a String; null or other types throw.
 */
package app.home

val NonNullStringLambda: Function1<Any?, Any?> = { it as String }
