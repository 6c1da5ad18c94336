/*
 * Opens the app permission bottom sheet with true and 0 on each invocation.
 */
package home3

class ShowProgressAction(private val viewModel: HomePresenter) : Function0<Unit> {

    override fun invoke() {
        viewModel.navigation.openAppPermissionBottomSheet(true, 0)
    }
}
