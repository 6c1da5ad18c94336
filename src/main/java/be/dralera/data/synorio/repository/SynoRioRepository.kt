package be.dralera.data.synorio.repository

import androidx.annotation.Keep
import aw0.x_2
import app.melletor.SynoRioCmsComponent
import content.ListItem2

@Keep
interface SynoRioRepository {

    fun getCms(
        url: String,
        channel: String,
        isLoggedIn: Boolean
    ): x_2<List<SynoRioCmsComponent>>

    suspend fun getSuspendCms(
        url: String,
        channel: String,
        isLoggedIn: Boolean
    ): List<ListItem2>
}
