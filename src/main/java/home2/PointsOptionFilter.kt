/*
 * Builds a new list of the DynamicOpt entries in input order; nulls and other types are dropped.
 */
package home2

import app.options.DynamicOpt

object PointsOptionFilter : (List<*>) -> List<DynamicOpt> {
     override fun invoke(opts: List<*>): List<DynamicOpt> {
    // keep only the DynamicOpt entries
       val e2 = ArrayList<DynamicOpt>()

        for (e1 in opts) {
            if (e1 is DynamicOpt) {
                e2.add(e1)
            }
        }
        return e2
    }
}
