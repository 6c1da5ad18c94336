/*
 * Contract with a single method that receives an error message to report.
 */
package app.ui.messages

interface ErrorReporter {
    fun report(errorMsg: String)
}
