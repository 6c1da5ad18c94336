/*
 * Abstract class with no members, extended by most singletons here.
 */
package singletons

abstract class SingletonBase
