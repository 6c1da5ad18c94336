/*
 * Walks class descriptors in a DFS. For each class it builds the method signature and looks it up
 * in four BaseAddressScreen sets, recording a visibility in the shared resultHolder that result()
 * reads back.
 */
package builtins

import descriptors.ClassDescriptor
import kotlin.jvm.internal.Ref
import signatures.LazyDelegate
import utils.DFS

class BuiltinMethodFilter(
    private val signature: String,
    private val resultHolder: Ref.ObjectRef<JvmBuiltInsSettings.MethodVisibility?>
) : DFS.AbstractNodeHandler<ClassDescriptor, JvmBuiltInsSettings.MethodVisibility>() {
    override fun result(): JvmBuiltInsSettings.MethodVisibility? {
        // When no visited class matched, the answer is NOT_CONSIDERED rather than null.
        if (resultHolder.element == null) return JvmBuiltInsSettings.MethodVisibility.NOT_CONSIDERED
        return resultHolder.element
    }

    override fun beforeChildren(javaClassDescriptor: ClassDescriptor): Boolean {
        val methodSignature = LazyDelegate.buildSignature(javaClassDescriptor, signature)

        // The sets are checked in order, so a signature listed as both hidden and visible is
        // recorded as HIDDEN.
        when {
            methodSignature in BaseAddressScreen.HIDDEN_METHOD_SIGNATURES -> resultHolder.element =
                JvmBuiltInsSettings.MethodVisibility.HIDDEN
            methodSignature in BaseAddressScreen.VISIBLE_METHOD_SIGNATURES -> resultHolder.element =
                JvmBuiltInsSettings.MethodVisibility.VISIBLE
            methodSignature in BaseAddressScreen.DEPRECATED_LIST_METHODS -> resultHolder.element =
                JvmBuiltInsSettings.MethodVisibility.DEPRECATED_LIST_METHODS
            methodSignature in BaseAddressScreen.DROP_LIST_METHOD_SIGNATURES -> resultHolder.element =
                JvmBuiltInsSettings.MethodVisibility.DROP
        }
        // Returns true only while nothing has been recorded; once a value is held, every later
        // node also answers false.
        return resultHolder.element == null
    }
}
