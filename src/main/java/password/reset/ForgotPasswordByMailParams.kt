/*
 * Bundles the string provider and the forgot-password-by-mail use case so they can be injected
 * together.
 */
package password.reset

import app.platform.StringProvider
import javax.inject.Inject

class ForgotPasswordByMailParams @Inject constructor(
    val stringRepository: StringProvider,
    val requestForgotPasswordByMailUseCase: RequestForgotPasswordByMailUseCase
)
