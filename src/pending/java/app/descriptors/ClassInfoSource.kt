package app.descriptors

import declarations.ClassDescriptor
import naming.ClassId
import naming.FqName
import naming.Name

/**
 * A class info source knows about classes and maps the class names to descriptors.
 */
internal interface ClassInfoSource {

	/**
	 * Returns whether the given class has a member with a given name.
	 */
	fun hasMemberNamed(fqName: FqName, name: Name): Boolean

	/**
	 * Gets the members of the given class.
	 */
	fun getMembersOf(fqName: FqName): Collection<ClassDescriptor>

	/**
	 * Gets the class with the given id.
	 */
	fun getClassOf(classId: ClassId): ClassDescriptor
}
