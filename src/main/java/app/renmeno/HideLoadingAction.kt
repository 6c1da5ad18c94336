/*
 * Clears the view model's loading2 flag whenever it gets a Loyalty, without reading the value.
 */
package app.renmeno

import be.dralera.data.loyalty.entity.retrofit.response.Loyalty

internal class HideLoadingAction(
    private val viewModel: RenmeNoViewModel
) : Function1<@ParameterName(name = "it") Loyalty, Unit> {

    override fun invoke(it: Loyalty) {
        viewModel.loading2.postValue(false)
    }
}
