/*
 * Stateless object that only extends SingletonBase and adds no members.
 */
package singletons

object SingletonQ : SingletonBase()
