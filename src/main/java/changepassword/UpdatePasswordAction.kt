/*
 * Function object that, when invoked, runs the owner's updatePasswordUseCase with the stored
 * request and returns its result typed as Any.
 */
package changepassword

import be.dralera.feature.user.model.retrofit.request.UpdatePasswordRequest

class UpdatePasswordAction(
    val owner: ChangePasswordValidator,
    val request: UpdatePasswordRequest
) : () -> Any {
    override operator fun invoke(): Any {
        return owner.updatePasswordUseCase.execute(request)
    }
}
