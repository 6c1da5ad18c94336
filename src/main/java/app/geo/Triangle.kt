/*
 * Holds three Double values a, b and c as one immutable value with value equality.
 */
package app.geo

data class Triangle(val a: Double, val b: Double, val c: Double)
