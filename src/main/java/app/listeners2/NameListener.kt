/*
 * Callback that receives the new name string after it changes.
 */
package app.listeners2

interface NameListener {
   fun onNameChanged(name: String)
}
