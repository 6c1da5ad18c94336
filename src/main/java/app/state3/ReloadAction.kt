/*
 * Invoking it makes the holder's view model confirm the entered postcode.
 */
package app.state3

class ReloadAction(private val holder: ViewModelHolder) : () -> Unit {

    override fun invoke() {
        holder.viewModel.apply {
                    confirmPostcode()
                }
    }

}
