package start

import android.content.Context
import be.dralera.my.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import stubserver.BackendStubServer
import stubserver.MaintenanceStatus
import stubserver.Tls

/**
 * The backend stand-in (stubs/server) for the start command and the start tests: one server per
 * test JVM on a free port of this machine, and the app's "local" environment entry pointed at it.
 */
object LocalBackend {

    val server: BackendStubServer by lazy {
        Tls.trustInThisJvm()
        BackendStubServer().start()
    }

    /**
     * The "local" entry of R.raw.environments with its addresses moved to the server's port, in
     * the JSON form that EnvironmentConfigStore reads back from be.dralera.my.environment.
     */
    fun environmentJson(context: Context): String {
        val entries = context.resources.openRawResource(R.raw.environments).reader().use { JsonParser.parseReader(it) }
        val local = entries.asJsonObject.getAsJsonObject("local").deepCopy()
        val base = server.baseUrl
        for (key in listOf("baseUrl", "gqlBaseUrl", "imageHostingUrl")) {
            local.addProperty(key, local.get(key).asString.replace(Regex("^https?://[^/]+/?"), base))
        }
        return local.toString()
    }

    /** Puts the server in or out of maintenance, as POST /__admin/maintenance does. */
    fun maintenance(status: MaintenanceStatus) = server.setMaintenance(status)
}
