/*
 * Injectable holder that exposes the Context passed to its constructor.
 */
package app.navigation16

import android.content.Context
import javax.inject.Inject

class ApplicationContextHolder
@Inject constructor(
    val applicationContext: Context
)
