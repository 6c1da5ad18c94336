/*
 * Posts a non-null Int to the view model's selectedServiceType; a null posts nothing.
 */
package app.checkout.delivery

internal class IntegerLiveDataPoster(val viewModel: DeliveryTypeBaseViewModel) : Function1<Int?, Unit> {
    override fun invoke(int: Int?) = int?.let { viewModel.selectedServiceType.postValue(int) } ?: Unit
}
