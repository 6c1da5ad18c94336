/*
 * Tests whether a supertype is declared by a class whose fully qualified name is a key of
 * JavaToKotlinClassMap.mutableToReadOnly.
 */
package builtins

import descriptors.ClassDescriptor
import descriptors.IntersectionTypeConstructor
import resolve.DescriptorUtils

internal class BuiltinClassPredicate(private val owner: JvmBuiltInsSettings) :
    (IntersectionTypeConstructor?) -> Boolean {
    override fun invoke(supertype: IntersectionTypeConstructor?): Boolean {
        // Non-declaration kinds give false, and a null argument throws at the !! before any check.
        return if (supertype!!.kind == IntersectionTypeConstructor.Kind.DECLARATION) {
            val declaration = supertype.containingDeclaration as ClassDescriptor
            JavaToKotlinClassMap.mutableToReadOnly.containsKey(DescriptorUtils.getFqName(declaration))
        } else {
            false
        }
    }
}
