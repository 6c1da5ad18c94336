package garvitec

/**
 * Subscribe callback that shows the loader; the argument is ignored.
 */
class OnCompleteHandler(private val viewModel: GarviTecViewModel) : Function1<cw0.c_2, kotlin.Unit> {
    override fun invoke(p1: cw0.c_2) {
        viewModel.showLoading()
    }
}
