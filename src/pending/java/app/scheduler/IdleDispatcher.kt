/*
 * Singleton BaseProfileNavigator subclass with no members of its own.
 */
package app.scheduler

import app.profile.navigation.BaseProfileNavigator

object IdleDispatcher: BaseProfileNavigator()
