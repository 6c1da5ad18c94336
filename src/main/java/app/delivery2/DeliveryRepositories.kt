/*
 * Groups the remote and local delivery repositories so both inject as one dependency.
 */
package app.delivery2

import javax.inject.Inject

class DeliveryRepositories @Inject constructor(
    val remoteRepository: RemoteDeliveryRepository,
    val localRepository: LocalDeliveryRepository
)
