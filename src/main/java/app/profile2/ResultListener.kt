/*
 * Child fragments implement this to learn that request 29381 returned RESULT_OK in
 * ProfileFragment.
 */
package app.profile2

interface ResultListener{
    fun onResultAvailable()
}
