/*
 * Stateless object that extends SingletonHolderBase and adds no members.
 */
package singletons

object SingletonM : SingletonHolderBase()
