/*
 * Packs arguments for use cases and edits annotation sets. The two-argument apply returns a Pair,
 * and the three-argument apply builds SynoRioContentUseCase.Params. The companion's extensions
 * rebuild an Annotations value around a single AnnotationKey.
 */
package kotlin.jvm.internal

import annotations.AnnotationKey
import annotations.Annotations
import annotations.annotationKey
import annotations.map
import descriptors.AnnotationSet
import functions.BiFunction
import functions.ThreeArgFunction
import home2.SynoRioContentUseCase

class GetIsTransitionFlowSkippedUseCase :
    BiFunction<Any, Any, Any>, ThreeArgFunction<Any, Any, Any, Any> {
    override fun apply(first: Any, second: Any): Any {
        return Pair(first, second)
    }

    override fun apply(first: Any, second: Any, third: Any): Any {
        // The casts throw ClassCastException unless the arguments are Boolean, String and Boolean,
        // in that order.
        return SynoRioContentUseCase.Params(first as Boolean, second as String, third as Boolean)
    }

    companion object {
        // Drops the stored annotation key, then adds one for the new set unless its type is already present.
        @JvmStatic
        fun Annotations.addExtraKey(newAnnotations: AnnotationSet): Annotations {
            // This compares references, not contents: passing the same set object returns the
            // receiver untouched.
            if (map === newAnnotations) {
                return this
            }
            val key = annotationKey
            val withoutKey = if (key != null) {
                if (!isEmpty()) {
                    val annotationList = attributes.filterNot { it == key }
                    // Keeps the receiver when the filter removed nothing, so no new object is
                    // built.
                    if (annotationList.size != attributes.size) Annotations.fromList(annotationList) else this
                } else {
                    this
                }
            } else {
                this
            }
            if (!newAnnotations.iterator().hasNext() && newAnnotations.isEmpty()) {
                return withoutKey
            }
            val newKey = AnnotationKey(newAnnotations)
            // Looks up the type id by qualified name, with a lambda that yields the current
            // typeIds size; the !! throws when qualifiedName is null.
            val id = Annotations.getTypeId(Annotations.typeIds, newKey.key.qualifiedName!!) { Annotations.typeIds.size }
            // If an entry of that type already exists, the stripped set is returned without the
            // new key.
            if (withoutKey.attributes[id] != null) {
                return withoutKey
            }
            return if (withoutKey.isEmpty()) {
                Annotations(listOf(newKey))
            } else {
                Annotations.fromList(withoutKey.toList() + newKey)
            }
        }

        @JvmStatic
        fun AnnotationSet.from(): Annotations {
            return if (isEmpty()) Annotations.EMPTY else Annotations.fromList(
                listOf(
                    AnnotationKey(
                        this
                    )
                )
            )
        }
    }
}
