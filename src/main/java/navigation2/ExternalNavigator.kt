/*
 * Abstraction for leaving the app, either by opening a URL or by dialling a phone number.
 */
package navigation2

interface ExternalNavigator {

    fun openUrl(url: String)
    fun dial(number: String)
}
