/*
 * On subscription, posts the given flag to the view model's progress visibility and ignores the
 * disposable.
 */
package timeslot

import io.reactivex.disposables.Disposable

internal class PostFlagLambda(
	private val viewModel: TimeSlotViewModel,
	private val flag: Boolean
) : (Disposable) -> Unit {
	override fun invoke(p1: Disposable) = viewModel.progressVisible.postValue(flag)
}
