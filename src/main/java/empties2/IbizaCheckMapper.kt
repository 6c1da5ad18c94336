package empties2

import analytics.core.TrackingKeyProvider
import analytics.scanner.ScannerOpenedScreen
import app.analytics9.EmptiesScan
import io.reactivex.Single

/**
 * A true check yields EmptiesScan, and false yields ScannerOpenedScreen. Both come as an already
 * completed Single.
 */
class IbizaCheckMapper : (Boolean) -> Single<TrackingKeyProvider> {
    override fun invoke(isIbiza: Boolean): Single<TrackingKeyProvider> {
        return if (isIbiza.not()) Single.just(ScannerOpenedScreen()) else Single.just(EmptiesScan())
    }

    companion object {
        val INSTANCE = IbizaCheckMapper()
    }
}
