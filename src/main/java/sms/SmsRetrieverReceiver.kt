/*
 * Receives SMS Retriever broadcasts and forwards to the assigned listener either the code parsed
 * from the message or a timeout; other actions and status codes are ignored.
 */
package sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class SmsRetrieverReceiver : BroadcastReceiver() {

    /**
     * Must be assigned before a broadcast arrives, or reading it throws.
     */
    lateinit var listener: SmsListener

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent?.action) {
            return
        }

        val extras = intent.extras
        val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                // Get SMS message contents
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE, "")
                message.extractPhoneVerificationOTP()?.let {
                    listener.onCodeReceived(it)
                }
            }
            CommonStatusCodes.TIMEOUT -> {
                listener.onTimeout()
            }
        }
    }

    private fun String.extractPhoneVerificationOTP(): String? {
        // The greedy .* makes the match use the last ": " in the message: "a: b: 48213" yields
        // "48213", and "Code: " with nothing after it yields an empty string.
        val matcher = Pattern.compile(".*: (\\w*)").matcher(this)

        return if (matcher.find()) {
            matcher.group(1)
        } else {
            null
        }
    }
}
