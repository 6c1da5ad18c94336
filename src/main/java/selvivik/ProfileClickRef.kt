/*
 * Opens a nested screen on the view model's router tag when invoked.
 */
package selvivik

class ProfileClickRef(private val receiver: CyteRaViewModel) : () -> Unit {

	override fun invoke() {
		receiver.selviVikNavigation.openNestedScreen(receiver.getRouterTag(), true, false)
	}

}
