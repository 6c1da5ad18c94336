package loyalty.card

/**
 * Ignores the subscription argument and only shows the loading indicator.
 */
class LoadingStartLambda(private val viewModel: CardViewModel) : (cw0.c_2) -> Unit {
	
	override fun invoke(p1: cw0.c_2) {
		viewModel.showLoading()
	}
	
	
}
