/*
 * Stateless singleton ResultState with no data, distinct from EmptyRequestState.
 */
package app.state

object EmptyResultState : ResultState
