/*
 * Shows the complete-profile dialog at the individual step when the verification status says a
 * phone check is needed, and does nothing otherwise.
 */
package home3

import app.navigation16.ProfileCompletionNavigator
import app.user.GetVerificationStatusUseCase
import be.dralera.core.model.dto.ProfileCompletionState

class ProfileCompletionLambda(private val viewModel: HomePresenter) : (GetVerificationStatusUseCase.VerificationStatus) -> Unit {

    override operator fun invoke(p1: GetVerificationStatusUseCase.VerificationStatus) {
        if(p1.phoneVerificationNeeded) {
            // The state sets only its second flag to true, and a ProfileCompletionCallback built
            // on the presenter is passed as the last argument.
            ProfileCompletionNavigator.ProfileDialogLauncher.show(viewModel.completeProfileNavigator, ProfileCompletionState(false, true,false,false,false), ProfileCompletionNavigator.ProfileCompletionStep.INDIVIDUAL, null, ProfileCompletionCallback(viewModel))
        }
    }
}
