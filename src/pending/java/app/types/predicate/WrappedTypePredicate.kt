/*
 * Narrower than ClassOrWrapperPredicate: it is true only for a type alias whose underlying type is
 * declared by a class, such as typealias Abc = String, and a plain class gives false.
 */
package app.types.predicate

import descriptors.ClassDescriptor
import descriptors.TypeAliasDescriptor
import types.SimpleType

/**
 * Represents "typealias Abc = String"
 */
internal object WrappedTypePredicate : (SimpleType) -> Boolean {
    override fun invoke(type: SimpleType): Boolean {
        val ktDescriptor = type.constructor.declarationDescriptor
        return ktDescriptor != null &&
                ktDescriptor is TypeAliasDescriptor &&
                ktDescriptor.underlyingType.constructor.declarationDescriptor is ClassDescriptor
    }
}
