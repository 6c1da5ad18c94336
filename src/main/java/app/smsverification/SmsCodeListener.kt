/*
 * Callbacks for a retrieved SMS code and for a retriever timeout.
 */
package app.smsverification

interface SmsCodeListener {
    fun onCodeReceived(code: String)
    fun onRetrieverTimeout()
}
