/*
 * Fetches points history for the given integer through the view model's cart helper repository.
 */
package home2

class PointsHistoryMapper(private val viewModel: HomeViewModel) : (Int) -> Any {
    override fun invoke(integer: Int): Any = viewModel.userCartHelper.
        pointsHistoryRepository.fetch(integer)
}
