/*
 * A marker interface for the fullscreen screen that adds nothing to ScreenRouter.
 */
package app.loyalty.fullscreen

import app.navigation16.ScreenRouter

interface FullscreenScreenContract : ScreenRouter
