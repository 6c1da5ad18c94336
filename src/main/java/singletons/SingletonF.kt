/*
 * Stateless object extending SingletonBase, with no members of its own.
 */
package singletons

object SingletonF : SingletonBase()
