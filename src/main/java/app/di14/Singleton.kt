/*
 * Stateless Kotlin object with no members; every reference yields the same single instance.
 */
package app.di14

object Singleton
