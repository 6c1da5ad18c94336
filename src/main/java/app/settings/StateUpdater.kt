/*
 * Copies a loaded SettingsAndPrivacyInfo into the view model: the menu list and then the
 * canary-mode flag.
 */
package app.settings

class StateUpdater(private val viewModel: SettingsAndPrivacyViewModel): (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val info = it as SettingsAndPrivacyInfo
        // LiveData.value may only be set on the main thread, so this handler must be called there.
        viewModel.menuItemsLiveData.value = info.menu
        viewModel.isCanaryModeEnabled = info.canaryModeEnabled
    }

}
