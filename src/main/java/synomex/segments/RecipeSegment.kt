/*
 * Base for recipe screen segments: a title resource and fragment factory.
 */
package synomex.segments

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

abstract class RecipeSegment {

    @StringRes
    abstract fun getTitleRes(): Int

    abstract fun createFragment(): Fragment
}
