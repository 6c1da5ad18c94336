/*
 * Returns true when the type's constructor is declared by a class or by a type alias. A missing
 * descriptor, or any other kind, gives false.
 */
package app.types.predicate

import descriptors.ClassDescriptor
import descriptors.TypeAliasDescriptor
import types.SimpleType

/**
 * Represents "typealias Abc = String" or String
 */
internal object ClassOrWrapperPredicate : (SimpleType) -> Boolean {
    override fun invoke(type: SimpleType): Boolean {
        val ktDescriptor = type.constructor.declarationDescriptor
        return ktDescriptor != null && (
            ktDescriptor is ClassDescriptor ||
                ktDescriptor is TypeAliasDescriptor
            )
    }
}
