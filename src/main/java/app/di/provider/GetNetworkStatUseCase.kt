package app.di.provider

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import domain.NetworkStatRepository

/**
 * Holds the network-stat repository and adds no logic of its own.
 */
class GetNetworkStatUseCase @Inject constructor(
    val networkStatRepository: NetworkStatRepository
) {
    /** True while the device has a network connection; a new value on every change. */
    fun observe(): Flow<Boolean> = networkStatRepository.getNetworkStatus()
}
