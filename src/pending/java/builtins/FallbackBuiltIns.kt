/*
 * Provides one shared KotlinBuiltIns instance with its own lock-based storage manager, and builds
 * its built-ins module as soon as the companion initializes.
 */
package builtins

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

class FallbackBuiltIns(storageManager: LockBasedStorageManager) : KotlinBuiltIns(storageManager) {
    companion object {
        /**
         * Exposes instance to Java as a static field with no getter.
         */
        @JvmField
        val instance: FallbackBuiltIns = FallbackBuiltIns(LockBasedStorageManager("FallbackBuiltIns")).apply {
            createBuiltInsModule(true)
        }
    }

    /**
     * The All filter accepts every platform-dependent declaration, so none are hidden.
     */
    override fun getPlatformDependentDeclarationFilter(): PlatformDependentDeclarationFilter =
        PlatformDependentDeclarationFilter.All
}
