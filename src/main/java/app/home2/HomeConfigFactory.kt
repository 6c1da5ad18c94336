/*
 * Builds plain data objects from their parts through two RxJava function interfaces. The
 * seven-boolean apply suits combining seven boolean sources into one HomeDashboardConfigs. The
 * three-argument apply turns a String, a MovOrderInfo and an Int into a TotalPriceInfo. The
 * Context/XmlPullParser constructor scans the attributes of the parser's current element and
 * resolves string-resource references. The other two constructors do no setup.
 */
package app.home2

import android.content.Context
import be.dralera.core.model.dto.cart.MovOrderInfo
import be.dralera.core.model.dto.checkout.ordersummary.TotalPriceInfo
import be.dralera.core.model.dto.home.mykonos.HomeDashboardConfigs
import org.xmlpull.v1.XmlPullParser
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.Variance
import io.reactivex.functions.Function3
import io.reactivex.functions.Function7

open class HomeConfigFactory :
    Function7<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, HomeDashboardConfigs>,
    Function3<String, MovOrderInfo, Int, TotalPriceInfo> {

    /**
     * Goes through every attribute of the parser's current element, but acts only on one named
     * "key".
     */
    constructor(context: Context, parser: XmlPullParser) {
        for (index in 0 until parser.attributeCount) {
            val name = parser.getAttributeName(index)
            val value = parser.getAttributeValue(index)
            when (name) {
                "key" -> {
                    // A "key" attribute may reference a string resource
                    if (value.startsWith("@string/")) {
                        // substring(8) removes the eight-character "@string/" prefix, so
                        // "@string/title" becomes "title". That name is then looked up among
                        // string resources in the app's own package.
                        val stringId = context.resources.getIdentifier(value.substring(8), "string", context.packageName)

                        // getIdentifier returns 0 when no such resource exists. The guard stops
                        // getString from being called with 0, which would throw
                        // Resources.NotFoundException.
                        if (stringId > 0) {
                            context.getString(stringId)
                        }
                    }
                }
            }
        }
    }

    constructor()

    constructor(ignored: Int)

    override fun apply(
        first: Boolean,
        second: Boolean,
        third: Boolean,
        fourth: Boolean,
        fifth: Boolean,
        sixth: Boolean,
        seventh: Boolean,
    ): HomeDashboardConfigs {
        // The flags are passed on in the same order they arrive, so the order of the sources
        // decides which field each one fills.
        return HomeDashboardConfigs(first, second, third, fourth, fifth, sixth, seventh)
    }

    /**
     * Only erasedUpperBound is used. The descriptor, attributes and eraser are ignored, and the
     * bound is always wrapped as an out-projection.
     */
    fun b(parameter: TypeParameterDescriptor?, typeAttr: ErasureTypeAttributes, typeParameterUpperBoundEraser: TypeParameterUpperBoundEraser, erasedUpperBound: KotlinType): TypeProjection {
        return TypeProjectionImpl(Variance.OUT_VARIANCE, erasedUpperBound)
    }

    override fun apply(first: String, second: MovOrderInfo, third: Int): TotalPriceInfo {
        // The arguments are reordered: the MovOrderInfo goes first, then the String, then the Int.
        return TotalPriceInfo(second, first, third)
    }
}
