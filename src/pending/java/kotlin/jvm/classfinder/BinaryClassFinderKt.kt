/*
 * Looks up a class by id and metadata version, then unwraps its Kotlin binary class.
 */
package kotlin.jvm.classfinder

import jvmmetadata.JvmMetadataVersion
import names.ClassId

fun KotlinClassFinder.findKotlinClass(
    classId: ClassId,
    jvmMetadataVersion: JvmMetadataVersion
): KotlinJvmBinaryClass? {
    // Yields null when findClass finds no class.
    return this.findClass(classId, jvmMetadataVersion)?.kotlinClass
}
