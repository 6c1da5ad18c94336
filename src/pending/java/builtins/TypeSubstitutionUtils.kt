/*
 * Maps each declared type parameter of classDescriptor to the default type of the parameter at the
 * same position in to.
 */
package builtins

import descriptors.ClassDescriptor
import impl.ClassDescriptorSource
import types.MapTypeSubstitution
import typeutil.asTypeProjection

object TypeSubstitutionUtils {
    @JvmStatic
    fun buildSubstitutor(classDescriptor: ClassDescriptor, to: ClassDescriptorSource): MapTypeSubstitution {
        // Both classes are expected to declare the same number of type parameters.
        classDescriptor.declaredTypeParameters.size
        to.declaredTypeParameters.size
        val classDescriptorTypeParameters = classDescriptor.declaredTypeParameters
        // zip stops at the shorter list: with 2 parameters on one side and 3 on the other, only
        // the first 2 pairs are mapped.
        return MapTypeSubstitution(
            classDescriptorTypeParameters.map { it.typeConstructor }
                .zip(to.declaredTypeParameters.map { it.defaultType.asTypeProjection() })
                .toMap(),
            false
        )
    }
}
