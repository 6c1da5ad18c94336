/*
 * Passes text the user has submitted on to a single listener method.
 */
package app.textinput

interface TextInputCallback {

  fun onTextSubmitted(text: String)
}
