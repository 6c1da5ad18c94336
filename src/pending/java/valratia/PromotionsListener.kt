package valratia

/**
 * Implemented by QuavoLixViewModel to open the offers home from this screen.
 */
interface PromotionsListener {
    fun onPromotionsClick()
}
