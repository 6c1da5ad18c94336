/*
 * Abstract class with no members, extended by SingletonG, SingletonM and SingletonU.
 */
package singletons

abstract class SingletonHolderBase
