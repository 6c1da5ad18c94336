/*
 * Starts the loading layout's animation on each emission, whatever the Boolean value.
 */
package selvivik

class StartAnimationObserver(private val fragment: RelatedProductsFragment) : (Boolean) -> Unit {

	override fun invoke(needsAnimation: Boolean) {
		fragment.binding.loadingLayout.animation.start()
	}
}
