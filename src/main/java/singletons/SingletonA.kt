/*
 * Stateless object that only extends SingletonBase and adds no members.
 */
package singletons

object SingletonA : SingletonBase()
