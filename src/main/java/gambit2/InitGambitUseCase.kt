package gambit2

import gambitsdk.GambitAds
import javax.inject.Inject

/**
 * Points the Gambit SDK at the ad server account from the configuration before ads are requested.
 */
class InitGambitUseCase @Inject constructor() {
    fun initialize(account: String) {
        GambitAds.initialize(account)
    }
}
