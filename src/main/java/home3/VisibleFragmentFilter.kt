/*
 * Keeps only fragments that are not hidden, as a predicate for filtering fragment lists.
 */
package home3

import androidx.fragment.app.Fragment

class VisibleFragmentFilter : (Fragment) -> Boolean {

    override operator fun invoke(p1: Fragment): Boolean {
        return !p1.isHidden
    }
}
