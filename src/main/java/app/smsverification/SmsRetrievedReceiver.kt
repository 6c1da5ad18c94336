/*
 * Broadcast receiver for the Play services SMS Retriever that pulls the verification code out of a
 * retrieved message and forwards it, or a timeout, to listener.
 */
package app.smsverification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class SmsRetrievedReceiver : BroadcastReceiver() {

    /**
     * The fragment sets this only after the retriever starts, so a broadcast handled before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var listener: SmsCodeListener

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && "com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
            val extras = intent.extras
            val status = extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as Status
            // In Play services CommonStatusCodes, 0 is SUCCESS and 15 is TIMEOUT, and any other
            // status is ignored.
            when (status.statusCode) {
                0 -> {
                    val message = extras!!.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "")
                    // Because .* is greedy, the code is the run of word characters after the last
                    // ": " on the first matching line, so "Your code: 123456" yields 123456.
                    val matcher = Pattern.compile(".*: (\\w*)").matcher(message)
                    if (matcher.find()) {
                        val code = matcher.group(1)
                        if (code != null) {
                            listener.onCodeReceived(code)
                        }
                    }
                }
                15 -> {
                    listener.onRetrieverTimeout()
                }
            }
        }
    }
}
