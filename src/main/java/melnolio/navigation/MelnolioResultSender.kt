/*
 * Contract for delivering a single string result to another component.
 */
package melnolio.navigation

interface MelnolioResultSender {

    fun sendResult(result: String)
}
