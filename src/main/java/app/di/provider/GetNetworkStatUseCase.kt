package app.di.provider

import javax.inject.Inject
import domain.NetworkStatRepository

/**
 * Holds the network-stat repository and adds no logic of its own.
 */
class GetNetworkStatUseCase @Inject constructor(
    val networkStatRepository: NetworkStatRepository
)
