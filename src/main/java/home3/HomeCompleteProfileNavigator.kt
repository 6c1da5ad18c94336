package home3

import accountnavigation.PersonalInfoIntentBuilder
import be.dralera.core.model.dto.ProfileCompletionState
import navigators.CompleteProfileNavigator
import pelmeto.WebNavigator
import javax.inject.Inject

/**
 * Profile completion from the home page: the personal info screen holds every field the state can
 * mark as missing (e-mail, phone, birthday, address), so both modes open it, from the home tab.
 * That screen reports no result back, so the completion and cancel callbacks are not run here;
 * the home page reloads the profile when it is shown again.
 */
class HomeCompleteProfileNavigator @Inject constructor(
    private val router: WebNavigator
) : CompleteProfileNavigator {

    override fun start(state: ProfileCompletionState, mode: CompleteProfileNavigator.Mode, onCompleted: () -> Unit) =
        router.openDetail(PersonalInfoIntentBuilder(routerTag = "Home"))

    override fun startProfileCompletion(
        state: ProfileCompletionState,
        mode: CompleteProfileNavigator.Mode,
        onCompleted: () -> Unit,
        onCancelled: () -> Unit
    ) = start(state, mode, onCompleted)
}
