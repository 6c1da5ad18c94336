/*
 * Holds the single parameter object passed to LoginStateObserver.observe; it carries no state.
 */
package synomex.interactor

object LoginStateQuery
