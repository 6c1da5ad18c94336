package app.callbacks3

import welcome3.WelcomeFragment

/**
 * The welcome flow's graph as the welcome screen sees it: the screen subscribes itself to be
 * injected.
 */
interface Subscriber {
    fun subscribe(fragment: WelcomeFragment)
}
