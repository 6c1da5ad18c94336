/*
 * Source element that wraps a Kotlin binary class so it can be shown by name.
 */
package kotlin.jvm.classfinder

import serialization.AbiStability
import serialization.SourceElement

/**
 * Source element for a [KotlinJvmBinaryClass].
 */
class KotlinClassSource(
    val kotlinClass: KotlinJvmBinaryClass,
    abiStability: AbiStability
) : SourceElement {
    /**
     * Shows the fully qualified name, for example Class 'a.b.C'.
     */
    override fun presentableString() = "Class '" + kotlinClass.classId.asSingleFqName().asString() + "'"

    override fun release() = Unit

    /**
     * Uses the runtime class's simple name, so a subclass prints its own name.
     */
    override fun toString() = "${this::class.java.simpleName}: $kotlinClass"
}
