/*
 * Stateless object that extends SingletonHolderBase and declares no members.
 */
package singletons

object SingletonG : SingletonHolderBase()
