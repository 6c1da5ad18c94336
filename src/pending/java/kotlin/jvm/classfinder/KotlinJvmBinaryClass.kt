/*
 * Describes a compiled Kotlin class for readers that take in its members and annotations through
 * visitor callbacks instead of returned data. visitMembers and visitAnnotations send data into the
 * visitor they are given. Annotation data nests: visitAnnotation and visitArray return further
 * visitors, and visitEnd marks the end of an element.
 */
package kotlin.jvm.classfinder

import constants.EnumValue
import header.KotlinClassHeader
import names.ClassId
import names.Name
import signatures.JvmMethodSignature

interface KotlinJvmBinaryClass {

    val classId: ClassId
    val location: String

    fun visitMembers(visitor: MemberVisitor)
    fun visitAnnotations(visitor: ClassAnnotationVisitor)
    val classHeader: KotlinClassHeader

    /**
     * Receives the elements of one array-valued annotation argument, which carry no names.
     */
    interface ArrayVisitor {
        fun visit(value: Any?)

        fun visitEnum(enumClassId: ClassId, enumEntryName: Name)

        fun visitEnumValue(value: EnumValue)

        fun visitAnnotation(classId: ClassId): AnnotationVisitor

        fun visitEnd()
    }

    /**
     * Receives one annotation's arguments, each under its own name.
     */
    interface AnnotationVisitor {
        fun visit(value: Any?, name: Name)

        fun visitEnum(name: Name, enumClassId: ClassId, enumEntryName: Name)

        fun visitEnumEntry(name: Name, value: EnumValue)

        fun visitAnnotation(classId: ClassId, name: Name): AnnotationVisitor

        fun visitArray(name: Name): ArrayVisitor

        fun visitEnd()
    }

    /**
     * Receives the annotations of one member, identified by its JVM method signature.
     */
    interface MemberVisitor {
        fun visitAnnotation(classId: ClassId, signature: JvmMethodSignature): AnnotationVisitor
        fun visitEnd()
    }
}
