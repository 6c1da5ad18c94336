/*
 * Wraps class names in JVM descriptor form.
 */
package kotlin.jvm.classfinder

internal object ClassNameToDescriptor : Function1<String, String> {
    override fun invoke(it: String): String = if (it.length > 1) "L$it;" else it
}
