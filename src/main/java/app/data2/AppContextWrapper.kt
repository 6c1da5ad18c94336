/*
 * Subclasses ContextWrapper around a given Context and overrides nothing.
 */
package app.data2

import android.content.Context
import android.content.ContextWrapper

class AppContextWrapper(context: Context) : ContextWrapper(context)
