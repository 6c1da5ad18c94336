// Stand-in for Google's Places service on this machine: the Places SDK is served, but its host is not reached here.
package com.google.android.libraries.places.standin

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import java.lang.reflect.Proxy

/**
 * Where the app takes its Places client. With the system property "places.endpoint" set (the
 * backend stand-in on this machine), the client asks that server, which plays Google's Places web
 * service; without it the client is the SDK's own, which needs Places initialised first.
 */
object PlacesClients {

    fun create(context: Context): PlacesClient {
        val endpoint = System.getProperty("places.endpoint") ?: return Places.createClient(context)
        return Proxy.newProxyInstance(
            PlacesClient::class.java.classLoader, arrayOf(PlacesClient::class.java), StandInPlacesClient(endpoint)
        ) as PlacesClient
    }
}
