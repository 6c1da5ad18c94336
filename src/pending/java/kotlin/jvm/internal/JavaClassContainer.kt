/*
 * Wraps a Java class as a declaration container; equality and hash use only jClass, and name is
 * ignored.
 */
package kotlin.jvm.internal

class JavaClassContainer(
    override val jClass: Class<*>,
    @Suppress("UNUSED_PARAMETER") name: String
) : ClassBasedDeclarationContainer {

    override fun equals(other: Any?): Boolean =
        other is JavaClassContainer && jClass == other.jClass

    override fun hashCode(): Int =
        jClass.hashCode()

    override fun toString(): String =
        "$jClass (Kotlin reflection is not available)"
}
