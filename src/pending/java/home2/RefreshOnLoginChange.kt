/*
 * Ignores its Boolean and returns viewModel.isLoggedIn() filtered by GroupedImageFilter and mapped
 * by DiscountRepository.
 */
package home2

class RefreshOnLoginChange constructor(private val viewModel: HomeViewModel) : (Boolean) -> Any {
    override fun invoke(p1: Boolean): Any {
        return viewModel.isLoggedIn().filter(GroupedImageFilter).map(DiscountRepository)
    }
}
