/*
 * Holds class ids for the numeric primitive types, then Any, Cloneable and CharSequence, as a set.
 */
package app.builtins

import app.names.ClassId

object BuiltInsPrimitiveNames {
        /**
         * LinkedHashSet keeps that order and drops any duplicate names. Each name becomes a
         * top-level class id.
         */
        val primitiveFqNames: LinkedHashSet<ClassId> = (
                PrimitiveType.NUMBER_TYPES.map {
                        AnnotationTargetsHolder.primitiveTypes.child(it.typeName)
                } +
                        AnnotationTargetsHolder.FqNames.any.toSafe() +
                        AnnotationTargetsHolder.FqNames.cloneable.toSafe() +
                        AnnotationTargetsHolder.FqNames.charSequence.toSafe()
        ).mapTo(LinkedHashSet()) {
                ClassId.topLevel(it)
        }
}
