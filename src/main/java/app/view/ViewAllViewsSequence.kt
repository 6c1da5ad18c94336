package app.view

import android.view.View
import android.view.ViewGroup

// The view itself followed by all of its descendants.
val View.allViews: Sequence<View>
    get() = sequence {
        // The labelled this is the receiver View, not the sequence builder scope.
        val view = this@allViews
        yield(view)
        if (view is ViewGroup) {
            yieldAll(view.descendants)
        }
    }
