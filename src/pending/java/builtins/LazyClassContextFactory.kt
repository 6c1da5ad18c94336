/*
 * Each call returns a new LazyJavaClassDescriptor that keeps the source's containing declaration
 * and jClass. Its ModuleContext is rebuilt around a JavaResolverComponents instance that is filled
 * field by field from the outer context's components. The type-parameter resolver and default type
 * qualifiers are carried over unchanged.
 */
package builtins

import descriptors.ClassDescriptor
import javadescriptors.LazyJavaClassDescriptor
import lazycontext.ModuleContext
import lazyjava.JavaResolverComponents

// Recreates the descriptor with a copied set of resolver components and the given extra class descriptor.
internal class LazyClassContextFactory(
    private val contex: LazyJavaClassDescriptor,
    private val classDescriptor: ClassDescriptor
) : () -> LazyJavaClassDescriptor {

    override fun invoke(): LazyJavaClassDescriptor {
        // The cast throws ClassCastException if the outer context holds another kind of
        // components.
        val c = contex.outerContext.let { context ->
            val env = context.components as JavaResolverComponents
            // The arguments are positional, so their order must follow the JavaResolverComponents
            // constructor; every value is read from the old components object.
            val components =
                JavaResolverComponents(
                    env.storageManager,
                    env.finder,
                    env.kotlinClassFinder,
                    env.deserializedDescriptorResolver,
                    env.signaturePropagator,
                    env.errorReporter,
                    env.javaPropertyInitializerEvaluator,
                    env.samConversionResolver,
                    env.sourceElementFactory,
                    env.moduleClassResolver,
                    env.packagePartProvider,
                    env.supertypeLoopChecker,
                    env.lookupTracker,
                    env.module,
                    env.reflectionTypes,
                    env.annotationTypeQualifierResolver,
                    env.signatureEnhancement,
                    env.javaClassesTracker,
                    env.settings,
                    env.kotlinTypeChecker,
                    env.javaTypeEnhancementState,
                    env.javaModuleResolver
                )
            ModuleContext(
                components,
                context.typeParameterResolver,
                context.defaultTypeQualifiers
            )
        }
        return LazyJavaClassDescriptor(
            c,
            contex.containingDeclaration,
            contex.jClass,
            classDescriptor
        )
    }
}
