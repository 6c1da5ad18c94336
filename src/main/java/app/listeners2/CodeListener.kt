/*
 * Callback that receives a code string once it has been entered.
 */
package app.listeners2

interface CodeListener {
   fun onCodeEntered(code: String)
}
