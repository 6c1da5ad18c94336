/*
 * Declares two ways to fetch CMS content for a URL, channel and login state: an RxJava Single of
 * SynoRioCmsComponent lists, or a suspend call returning ListItem2 items.
 */
package be.dralera.data.synorio.repository

import androidx.annotation.Keep
import app.melletor.SynoRioCmsComponent
import listitem.ListItem2

import io.reactivex.Single

@Keep
interface SynoRioRepository {

    fun getCms(
        url: String,
        channel: String,
        isLoggedIn: Boolean
    ): Single<List<SynoRioCmsComponent>>

    suspend fun getSuspendCms(
        url: String,
        channel: String,
        isLoggedIn: Boolean
    ): List<ListItem2>
}
