/*
 * Property reference to RefDataItems.prefixes. get casts its receiver, so a receiver of any other
 * type throws ClassCastException.
 */
package checkout2

import be.dralera.core.model.reference.RefDataItems
import kotlin.jvm.internal.PropertyReference1Impl

internal object PrefixesProperty : PropertyReference1Impl(
    RefDataItems::class.java, "prefixes", "getPrefixes()Ljava/util/List;", 0
) {
        override fun get(receiver: Any?): Any? {
            return (receiver as RefDataItems).prefixes
        }
    }
