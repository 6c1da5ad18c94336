package app.descriptors

import naming.FqName

/**
 * Holds the annotation name that PlatformDependentFilter matches members against.
 */
internal object PlatformDependentNames {

	/**
	 * The fully-qualified name for the `@PlatformDependent` annotation.
	 */
	val PLATFORM_DEPENDENT = FqName("kotlin.internal.PlatformDependent")
}
