package cart

/**
 * A cart view part that shows or hides its data; FadeVisibilityRunnable calls it for every kind
 * other than 0.
 */
interface TrackableCart {
    fun renderData(visible: Boolean)
}
