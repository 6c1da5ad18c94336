/*
 * Holds an injected Gson instance that only this module can reach.
 */
package app.checkout6

import com.google.gson.Gson
import javax.inject.Inject

class GsonHolder @Inject constructor(internal val gson: Gson) {

}
