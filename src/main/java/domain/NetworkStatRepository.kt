package domain

import kotlinx.coroutines.flow.Flow

/**
 * Reports whether the device can reach the internet.
 */
interface NetworkStatRepository {

    /** Emits true while at least one internet-capable network is up, false otherwise. */
    fun getNetworkStatus(): Flow<Boolean>
}
