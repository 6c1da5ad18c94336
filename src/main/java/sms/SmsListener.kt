/*
 * Callbacks for an SMS code wait: either a code arrives or time runs out.
 */
package sms

interface SmsListener {
    fun onCodeReceived(otp: String)
    fun onTimeout()
}
