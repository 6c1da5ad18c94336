/*
 * Callback that receives a request code and an optional result Intent.
 */
package app.navigation16

import android.content.Intent

interface ActivityResultListener {
    fun onActivityResult2(requestCode: Int, data: Intent?)
}
