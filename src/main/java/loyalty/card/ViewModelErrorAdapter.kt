/*
 * Sends each throwable to the view model's handleError.
 */
package loyalty.card

class ViewModelErrorAdapter(private val viewModel: CardViewModel) : (Throwable) -> Unit {
	
	override fun invoke(p1: Throwable) {
		viewModel.handleError(p1)
	}
	
	
}
