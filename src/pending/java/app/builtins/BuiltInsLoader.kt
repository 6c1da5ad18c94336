/*
 * Defines how built-ins package fragments are created from a storage manager, a module, class
 * descriptor factories, a declaration filter and extra class parts. It also exposes a single
 * implementation shared across the process.
 */
package app.builtins

import app.descriptors.AdditionalClassPartsProvider
import app.descriptors.ClassDescriptorFactory
import app.descriptors.PlatformDependentDeclarationFilter
import app.lock.StorageManager
import app.module.ModuleDescriptor
import app.module.PackageFragmentProvider
import java.util.ServiceLoader

/**
 * Creates the built-ins package fragments; the implementation is looked up lazily through [ServiceLoader].
 */
interface BuiltInsLoader {
    fun createBuiltIns(
        storageManager: StorageManager,
        builtInsModule: ModuleDescriptor,
        classDescriptorFactories: Iterable<ClassDescriptorFactory>,
        platformDependentDeclarationFilter: PlatformDependentDeclarationFilter,
        additionalClassPartsProvider: AdditionalClassPartsProvider,
        isFallback: Boolean
    ): PackageFragmentProvider

    companion object {
        /**
         * PUBLICATION lets several threads run the lookup at once. The first value stored wins,
         * and every caller sees that value.
         */
        val INSTANCE: BuiltInsLoader by lazy(LazyThreadSafetyMode.PUBLICATION) {
            // Uses this interface's own class loader and takes the first registered provider. If
            // there is none, access throws IllegalStateException. A failed lazy initializer stores
            // no value, so the next access tries the lookup again.
            ServiceLoader.load(
                    BuiltInsLoader::class.java,
                    BuiltInsLoader::class.java.classLoader
            ).firstOrNull()
                ?: error(
                    "No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager"
                )
        }
    }
}
