/*
 * On each call, builds a deprecation annotation for members that are not fully supported, taking
 * it from the module's built-ins.
 */
package builtins

import annotations.Annotations
import annotations.AnnotationsImpl
import annotations.createDeprecatedAnnotation
import cart.factory.ListUtils

internal class UnsupportedMembersProvider(private val owner: JvmBuiltInsSettings) : () -> Annotations {
    override fun invoke(): Annotations {
        val deprecated = ListUtils.listOfNotNull(
            owner.moduleDescriptor.builtIns.createDeprecatedAnnotation(
                "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version"
            )
        )
        // An empty list gives the shared Annotations.EMPTY; otherwise the list is wrapped in
        // AnnotationsImpl.
        return if (deprecated.isEmpty()) Annotations.Companion.EMPTY else AnnotationsImpl(
            deprecated
        )
    }
}
