/*
 * Reports the logged-in flag by reading the guest-status use case.
 */
package synomex.interactor2

import domain.auth.GuestStatusUseCase
import javax.inject.Inject

class LoginStateChecker @Inject constructor(
    val checkLoginStateUseCase: GuestStatusUseCase
) {

    suspend fun isLoggedIn(): Boolean {
        // The guest-status value is returned as is, and blockingGet waits for it.
        return checkLoginStateUseCase.observeGuestStatus().blockingGet()
    }
}
