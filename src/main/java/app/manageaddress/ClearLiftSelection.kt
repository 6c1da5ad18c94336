/*
 * Selects the given index in the lift dropdown, then clears its key.
 */
package app.manageaddress

class ClearLiftSelection(private val viewModel: ManageAddressFormViewModel) : (Int) -> Unit {
  override fun invoke(i: Int) {
    viewModel.lift.selectIndex(i)
    viewModel.lift.keyLiveData.value = null
  }
}
