/*
 * Stateless singleton ResultState carrying no data, used as a marker.
 */
package app.state

object EmptyRequestState : ResultState
