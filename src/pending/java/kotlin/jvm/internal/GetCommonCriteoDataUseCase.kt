/*
 * Extends KType with a getter for the matching Java reflection Type.
 */
package kotlin.jvm.internal

import java.lang.reflect.Type
import kotlin.reflect.KType

interface GetCommonCriteoDataUseCase : KType {
    fun getJavaType(): Type
}
