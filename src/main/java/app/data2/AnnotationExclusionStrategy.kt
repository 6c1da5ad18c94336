/*
 * Makes Gson skip any class or field annotated with GsonExclude.
 */
package app.data2

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class AnnotationExclusionStrategy : ExclusionStrategy {
    // region Implementation of ExclusionStrategy

    override fun shouldSkipClass(clazz: Class<*>?) = clazz?.getAnnotation(GsonExclude::class.java) != null

    /**
     * A null argument gives false, here and in the class check, so nothing is skipped.
     */
    override fun shouldSkipField(f: FieldAttributes?) = f?.getAnnotation(GsonExclude::class.java) != null

    // endregion
}
