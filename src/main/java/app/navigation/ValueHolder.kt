package app.navigation

import ru.terrakok.cicerone.BaseRouter
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder

/**
 * The navigation state of one tab or nested screen: its router and the holder where the screen
 * that shows it attaches its navigator. Both come from one Cicerone, so commands sent to [router]
 * while no navigator is attached wait until the screen resumes and attaches one.
 */
class ValueHolder<T : BaseRouter>(router: T) {

    private val cicerone: Cicerone<T> = Cicerone.create(router)

    val router: T
        get() = cicerone.router

    val navigatorHolder: NavigatorHolder
        get() = cicerone.navigatorHolder
}
