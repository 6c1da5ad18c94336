/*
 * Exposes an annotation's value arguments lazily as a map with at most one entry, keyed by
 * ValueNames.VALUE and built by EnumConstantMapper from the annotation's first argument.
 */
package annotation.descriptors

import app.builtins.AnnotationTargetsHolder
import constants.ConstantValue
import name.Name
import resolve.ModuleContext
import storage.LazyValue
import structure.AnnotationValue
import structure.ArrayAnnotationValue
import structure.EnumAnnotationValue

internal class LazyAnnotationDescriptor2(
    annotation: AnnotationValue,
    c: ModuleContext
) : LazyAnnotationDescriptor(c, annotation, AnnotationTargetsHolder.target) {

    /**
     * Deferred to first use through the module context's storage manager.
     */
    private val allValueArgumentsLazy: LazyValue<Map<Name, ConstantValue<Any?>>> =
        c.storageManager.createLazyValue {
            val value = firstArgument

            // An array value contributes its elements. An enum value is wrapped as a one-item
            // list. Any other first argument contributes nothing.
            val constantValueMap =
                if (value is ArrayAnnotationValue) {
                    EnumConstantMapper.toConstantValueMap(
                        value.elements
                    )
                } else if (value is EnumAnnotationValue) {
                    EnumConstantMapper.toConstantValueMap(listOf(value))
                } else {
                    null
                }

            // When neither branch applies, the result is an empty map instead of a VALUE entry.
            constantValueMap
                ?.let { mapOf(ValueNames.VALUE to it) }
                ?: emptyMap()
        }

    override fun getAllValueArguments(): Map<Name, ConstantValue<*>> =
        allValueArgumentsLazy()
}
