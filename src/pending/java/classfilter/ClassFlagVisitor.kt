package classfilter

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId

/**
 * The holder is only ever set to true, never reset, so one match stays recorded.
 */
class ClassFlagVisitor(val holder: Ref.BooleanRef) : KotlinJvmBinaryClass.AnnotationVisitor {

    // Marks the holder when the visited annotation is the looked-for class id.
    override fun visitAnnotation(classId: ClassId, source: SourceElement): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
        if (classId == JvmAbi.REPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION) {
            holder.element = true
        }
        return null
    }

    override fun visitEnd() {}
}
