/*
 * Holds the injected login-related dependencies; loginStateChecker may be null, and this class
 * defines no behaviour.
 */
package home2

import app.taldezo.TaldeZoManager
import sdk.connection.SdkManager
import domain.auth.GuestStatusUseCase
import javax.inject.Inject

class TaldeZoLoginGate @Inject constructor(
        val taldeZoManager: TaldeZoManager,
        val loginStateChecker: SdkManager?,
        val checkLoginStateUseCase: GuestStatusUseCase,
)
