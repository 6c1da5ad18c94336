package app.view

import android.view.View
import android.view.ViewGroup

// Depth-first: each child is yielded before its own descendants.
val ViewGroup.descendants: Sequence<View>
    get() = sequence {
        // Child count is read once, so the loop bound ignores changes made during iteration.
        val size = childCount
        for (i in 0 until size) {
            val descendant = getChildAt(i)
            yield(descendant)
            if (descendant is ViewGroup) {
                yieldAll(descendant.descendants)
            }
        }
    }
