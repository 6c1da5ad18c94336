/*
 * Stateless object that only extends SingletonBase and declares nothing else.
 */
package singletons

object SingletonH : SingletonBase()
