package classfilter

import kotlin.jvm.internal.Ref
import ny0.c0_2
import kotlin.jvm.classfinder.t_2

/**
 * The holder is only ever set to true, never reset, so one match stays recorded.
 */
class ClassFlagVisitor(val holder: Ref.BooleanRef) : t_2.c_2 {

    // Marks the holder when the visited annotation is the looked-for class id.
    override fun b(classId: dz0.b_2, source: jy0.b_2): t_2.a_2? {
        if (classId == c0_2.b) {
            holder.element = true
        }
        return null
    }

    override fun a() {}
}
