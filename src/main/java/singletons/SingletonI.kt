/*
 * Stateless object extending SingletonBase; it adds no state or methods.
 */
package singletons

object SingletonI : SingletonBase()
