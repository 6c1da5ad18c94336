/*
 * Yields true only when both the Criteo flag and isIbiza are true.
 */
package home2

object CriteoAndIbizaCombiner : Function2<Boolean, Boolean, Boolean> {
    override fun invoke(isCriteoEnabled: Boolean, isIbiza: Boolean) = isCriteoEnabled && isIbiza
}
