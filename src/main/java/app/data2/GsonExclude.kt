/*
 * Runtime-retained marker that AnnotationExclusionStrategy looks for on fields and classes.
 */
package app.data2

@Target(AnnotationTarget.FIELD, AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class GsonExclude
