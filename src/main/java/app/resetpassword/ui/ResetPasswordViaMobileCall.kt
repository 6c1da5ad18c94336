/*
 * Wraps the mobile reset request as a no-argument function: each invoke builds a request from the
 * stored number and token and returns the use case's result.
 */
package app.resetpassword.ui

import be.dralera.feature.user.model.retrofit.request.creadentials.ResetPasswordViaMobileRequest

class ResetPasswordViaMobileCall(
  val interactor: ResetPasswordInteractor,
  val mobileNumber: String,
  val resetToken: String
) :
  () -> Any? {

  override fun invoke(): Any? {
    return interactor.resetPasswordViaMobile
      .execute(ResetPasswordViaMobileRequest(mobileNumber, resetToken))
  }
}
