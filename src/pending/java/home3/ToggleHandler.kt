/*
 * Loads hero banners on true and clears them with null on false; a null value throws
 * NullPointerException.
 */
package home3

class ToggleHandler(private val viewModel: HomePresenter) : Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        if(p1!!) {
            viewModel.loadHeroBanners()
        }else {
            viewModel.setHeroBanners(null)
        }
    }
}
