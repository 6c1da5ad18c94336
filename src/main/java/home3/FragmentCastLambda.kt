/*
 * Returns the fragment as a ProductDetailsCallback when it implements that interface, or null
 * otherwise, so a fragment of another type does not throw.
 */
package home3

import androidx.fragment.app.Fragment
import empties2.ProductDetailsCallback

class FragmentCastLambda : (Fragment) -> ProductDetailsCallback? {

    override operator fun invoke(p1: Fragment): ProductDetailsCallback? {
        return p1 as? ProductDetailsCallback
    }
}
