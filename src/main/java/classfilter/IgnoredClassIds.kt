/*
 * Holds two fixed sets of annotation class ids built from JvmAnnotationNames constants: a set of
 * annotation ids for callers to skip, and a single id for the repeatable annotation, each made by
 * wrapping a top-level name in ClassId.
 */
package classfilter

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.name.ClassId
import cart.factory.ListUtils

object IgnoredClassIds {

    /**
     * A LinkedHashSet keeps the listed order and drops duplicates, and mapTo turns each fully
     * qualified name into a top-level ClassId.
     */
    @JvmField
    val ignoredClassIds = ListUtils.listOf(arrayOf(
        JvmAnnotationNames.METADATA_FQ_NAME,
        JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION,
        JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION,
        JvmAnnotationNames.TARGET_ANNOTATION,
        JvmAnnotationNames.RETENTION_ANNOTATION,
        JvmAnnotationNames.DOCUMENTED_ANNOTATION,
    )).mapTo(LinkedHashSet<ClassId>()) { ClassId.topLevel(it) }

    /**
     * Built the same way, as a top-level ClassId, so it compares equal to ids made from the same
     * name.
     */
    @JvmField
    val targetClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)

}
