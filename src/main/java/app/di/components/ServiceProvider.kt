/*
 * Declares two accessors: getPrimaryService yields the remote delivery repository,
 * getSecondaryService the local one.
 */
package app.di.components

import app.delivery2.LocalDeliveryRepository
import app.delivery2.RemoteDeliveryRepository

interface ServiceProvider {
    fun getPrimaryService(): RemoteDeliveryRepository
    fun getSecondaryService(): LocalDeliveryRepository
}
