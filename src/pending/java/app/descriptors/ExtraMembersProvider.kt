package app.descriptors

import naming.Name
import nodes.ClassNode

/**
 * A provider for extra member descriptors (such as constructors or functions)
 * to be added to a class.
 */
interface ExtraMembersProvider {

	/**
	 * Returns extra constructor descriptors of the given class.
	 *
	 * @param classDescriptor The class to provide constructors for.
	 * @return The extra constructors of the given class.
	 */
	fun getConstructors(classDescriptor: ClassNode): Collection<*>

	/**
	 * Returns extra function descriptors of the given class.
	 *
	 * @param classDescriptor The class to provide functions for.
	 * @return The extra functions of the given class.
	 */
	fun getFunctions(classDescriptor: ClassNode): Collection<*>

	/**
	 * Returns extra nested classes.
	 *
	 * @param classDescriptor The class to provide nested classes for.
	 * @return The extra nested classes.
	 */
	fun getNestedClasses(classDescriptor: ClassNode): Collection<ClassNode>

	/**
	 * Returns extra functions.
	 *
	 * @param name              The name of the functions to get.
	 * @param classDescriptor   The class to get functions for.
	 * @return The extra functions.
	 */
	fun getFunctionsNamed(name: Name, classDescriptor: ClassNode): Collection<*>

	/**
	 * An [ExtraMembersProvider] implementation that returns no extra members.
	 */
	object EmptyMembersProvider : ExtraMembersProvider {

		// Every method returns an empty collection, never null, so callers can iterate without
		// null checks.
		override fun getConstructors(classDescriptor: ClassNode): Collection<*> = listOf<Any>()
		override fun getFunctions(classDescriptor: ClassNode): Collection<*> = listOf<Any>()
		// Element type stays ClassNode here to match the interface, unlike the untyped collections
		// of the other methods.
		override fun getNestedClasses(classDescriptor: ClassNode): Collection<ClassNode> = listOf<ClassNode>()
		// name and classDescriptor are ignored, so every lookup yields nothing.
		override fun getFunctionsNamed(name: Name, classDescriptor: ClassNode): Collection<*> = listOf<Any>()
	}
}
