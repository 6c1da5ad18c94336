// Stand-in for the Mopinion web-form SDK's entry point, which no registry serves: an event asks the survey server for its form, which shows over the activity.
package com.oblanor.mopinionsdkweb

import android.app.Activity
import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject

/**
 * The forms live on the server that the system property "mopinion.endpoint" names (the backend
 * stand-in on this machine); without it no form is fetched. [event] fetches the form that the
 * server serves for the event ("feedback_en") and shows its question over [activity] with the
 * answers to pick; a picked answer is sent to the server, a cancel sends nothing.
 */
class Oblanor(private val activity: Activity, private val key: String, private val log: Boolean) {

    fun event(eventName: String) {
        val endpoint = System.getProperty("mopinion.endpoint") ?: return
        val address = endpoint.trimEnd('/') + "/mopinion/forms/" + URLEncoder.encode(eventName, "UTF-8")
        Thread {
            val form = runCatching { JSONObject(call(address, "GET", null)) }.getOrNull() ?: return@Thread
            Handler(Looper.getMainLooper()).post {
                if (activity.isFinishing) return@post
                val answers = form.getJSONArray("answers").let { list -> Array(list.length()) { list.getString(it) } }
                AlertDialog.Builder(activity)
                    .setTitle(form.getString("question"))
                    .setItems(answers) { _, which ->
                        val answer = JSONObject().put("answer", answers[which]).toString()
                        Thread { runCatching { call("$address/responses", "POST", answer) } }.start()
                    }
                    .show()
            }
        }.start()
    }

    private fun call(address: String, method: String, body: String?): String {
        val connection = URL(address).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            check(connection.responseCode == 200) { "Form server answered ${connection.responseCode}" }
            return connection.inputStream.reader().readText()
        } finally {
            connection.disconnect()
        }
    }
}
