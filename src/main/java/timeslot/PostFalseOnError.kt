/*
 * On any error, posts false to the view model's progress visibility.
 */
package timeslot

internal class PostFalseOnError(private val viewModel: TimeSlotViewModel) : (Throwable) -> Unit {
	override fun invoke(p1: Throwable) = viewModel.progressVisible.postValue(false)
}
