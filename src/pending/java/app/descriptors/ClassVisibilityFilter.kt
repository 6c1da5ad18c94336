package app.descriptors

import nodes.ClassNode
import nodes.MemberInfo

interface ClassVisibilityFilter {

	/**
	 * Returns whether the given [memberInfo] defined in the [classDescriptor]
	 * is visible.
	 */
	fun isVisible(classDescriptor: ClassNode, memberInfo: MemberInfo): Boolean


	/**
	 * All class members are visible.
	 */
	object AllVisibleFilter : ClassVisibilityFilter {

		override fun isVisible(classDescriptor: ClassNode, memberInfo: MemberInfo) = true
	}


	/**
	 * Hides class members annotated with the `@PlatformDependent` annotation.
	 */
	object PlatformDependentFilter : ClassVisibilityFilter {

		override fun isVisible(classDescriptor: ClassNode, memberInfo: MemberInfo): Boolean {
			// Only the presence of the annotation is checked; its arguments and the declaring
			// class play no part.
			return !memberInfo.annotations.hasAnnotation(PlatformDependentNames.PLATFORM_DEPENDENT)
		}
	}

}
