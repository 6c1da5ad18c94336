/*
 * Reports as a flow whether any internet-capable cellular, Wi-Fi or Ethernet network is connected.
 * Each collection emits false first, then registers a connectivity callback that keeps the
 * currently available networks in a set keyed by their string form. It emits true when the set
 * goes from empty to non-empty, and false when it empties again. The callback is unregistered when
 * the collector stops.
 */
package app.synomex.repository

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import domain.NetworkStatRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

internal
class NetworkStatRepositoryImpl
    @Inject
    constructor(
        private val connectivityManager: ConnectivityManager,
    ) : NetworkStatRepository {
        override fun getNetworkStatus(): Flow<Boolean> =
            channelFlow {
                val request =
                    NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                        .build()
                // This gives collectors a value before the callback reports anything, so with no
                // matching network they still see false.
                trySend(false)

                // Status changes only when the first network appears or the last one is lost.
                val availableNetworks: MutableSet<String> = hashSetOf()
                val networkCallback =
                    object : ConnectivityManager.NetworkCallback() {
                        override fun onAvailable(network: Network) {
                            // The check runs before the add, so true is sent only on the
                            // empty-to-non-empty transition; a second network arriving sends
                            // nothing.
                            if (availableNetworks.isEmpty()) {
                                trySend(true)
                            }
                            availableNetworks.add(network.toString())
                        }

                        override fun onLost(network: Network) {
                            availableNetworks.remove(network.toString())
                            // Losing one of two networks leaves the set non-empty, so false is
                            // sent only after the last one goes.
                            if (availableNetworks.isEmpty()) {
                                trySend(false)
                            }
                        }
                    }
                connectivityManager.registerNetworkCallback(request, networkCallback)

                // Keeps the producer suspended until collection is cancelled, then unregisters the
                // callback.
                awaitClose {
                    connectivityManager.unregisterNetworkCallback(networkCallback)
                }
            }
    }
