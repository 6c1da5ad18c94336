package app.navigation

/**
 * Navigation out of the add-payment-card screen.
 */
interface GarviTecNavigation {
    // Leaves the add-card screen and returns to the screen that opened it.
    fun navigateBack()
}
