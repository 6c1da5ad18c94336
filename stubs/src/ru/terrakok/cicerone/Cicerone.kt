// Stand-in for the Cicerone navigation library, which no registry serves: binds one router to its navigator holder.
package ru.terrakok.cicerone

/**
 * Pairs a router with the holder where navigators attach; both share one command buffer, so every
 * command the router sends reaches the navigator set in [navigatorHolder].
 */
class Cicerone<T : BaseRouter> private constructor(val router: T) {

    val navigatorHolder: NavigatorHolder
        get() = router.commandBuffer

    companion object {
        @JvmStatic
        fun <T : BaseRouter> create(router: T): Cicerone<T> = Cicerone(router)
    }
}
