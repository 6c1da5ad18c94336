/*
 * Interface with a single getter returning an AuthNavigator.
 */
package app.provider2

import app.navigation7.AuthNavigator

interface ComponentProvider {
	fun getClient(): AuthNavigator
}
