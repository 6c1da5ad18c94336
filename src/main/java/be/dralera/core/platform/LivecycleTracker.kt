/*
 * Names activities and fragments by their simple class name and labels a create as fresh or
 * restored.
 */
package be.dralera.core.platform

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * orEmpty turns a null simpleName, as for anonymous classes, into an empty string.
 */
internal fun Activity.name() = this::class.simpleName.orEmpty()

internal fun Fragment.name() = this::class.simpleName.orEmpty()

internal fun Bundle?.onCreateMsg() =
    if (this == null) {
        "onCreated"
    } else {
        "onReCreated"
    }
