package tracing

import android.app.Application
import android.view.View
import com.dynatrace.android.callback.Callback
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URLConnection

/**
 * The APM agent's hooks as the app's listeners and uploads call them. Every ENTER hook is paired
 * with its EXIT hook in a finally block, so an action is closed even when the listener throws.
 */
object ApmHooks {

    /** The agent's hook at the start of Application.onCreate. */
    @JvmStatic
    fun init(application: Application) {
        Callback.onApplicationCreate(application)
    }

    @JvmStatic
    fun onClickEnter(view: View?) {
        Callback.onClickEnter(view)
    }

    @JvmStatic
    fun onClickExit() {
        Callback.onClickExit()
    }

    @JvmStatic
    fun onItemClickEnter(view: View?) {
        Callback.onItemClickEnter(view)
    }

    @JvmStatic
    fun onItemClickExit() {
        Callback.onItemClickExit()
    }

    @JvmStatic
    fun onRefreshEnter() {
        Callback.onRefreshEnter()
    }

    @JvmStatic
    fun onRefreshExit() {
        Callback.onRefreshExit()
    }

    /** The short form that most listeners use; it reports a click on [view]. */
    @JvmStatic
    fun enter(view: View?) {
        onClickEnter(view)
    }

    @JvmStatic
    fun exit() {
        onClickExit()
    }

    /**
     * The agent would tag the request here for web-request monitoring. The stand-in agent
     * monitors no requests, so the connection goes out as it is.
     */
    @JvmStatic
    fun prepare(connection: URLConnection) {
    }

    // The request hooks below hand back what the connection itself returns.
    @JvmStatic
    fun getOutputStream(connection: HttpURLConnection): OutputStream = connection.outputStream

    @JvmStatic
    fun getResponseCode(connection: HttpURLConnection): Int = connection.responseCode

    @JvmStatic
    fun getErrorStream(connection: HttpURLConnection): InputStream? = connection.errorStream
}
