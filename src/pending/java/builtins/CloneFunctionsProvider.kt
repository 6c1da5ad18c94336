/*
 * Supplies a member scope that contributes one synthetic clone function to a given class
 * descriptor. GivenFunctionsMemberScope calls computeDeclaredFunctions and serves its result as
 * the class's declared functions. The descriptor is built without a source element.
 */
package builtins

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.builtIns
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class CloneFunctionsProvider(storageManager: StorageManager, containingClass: ClassDescriptor) :
    GivenFunctionsMemberScope(storageManager, containingClass) {
    companion object {
        /**
         * The descriptor below takes its name from this public constant, so other code can match
         * functions against the same identifier.
         */
        val CLONE_NAME: Name = Name.identifier("clone")
    }

    // Declares an open, protected clone() on the containing class that returns Any.
    override fun computeDeclaredFunctions(): List<FunctionDescriptor> {
        // Kind.DECLARATION marks the function as declared on this class rather than inherited or
        // delegated; NO_SOURCE records that nothing in source backs it.
        val clone = SimpleFunctionDescriptorImpl.create(
            containingClass, CLONE_NAME, CallableMemberDescriptor.Kind.DECLARATION, SourceElement.NO_SOURCE
        ).apply {
            // There is no extension receiver, the class itself is the dispatch receiver, and the
            // three empty lists leave no context receivers, type parameters or value parameters.
            initialize(
                null, containingClass.thisAsReceiverParameter,
                emptyList(), emptyList(), emptyList(),
                containingClass.builtIns.anyType, Modality.OPEN, DescriptorVisibilities.PROTECTED
            )
        }
        return listOf(clone)
    }
}
