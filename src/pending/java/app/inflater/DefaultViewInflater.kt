/*
 * Creates a View by reflection from a fully qualified class name. It prefers the public (Context,
 * AttributeSet) constructor and falls back to the public (Context) one. The common reflection
 * failures are printed and give null, and any other exception is rethrown.
 */
package app.inflater

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.inflation.ViewFactory
import java.lang.reflect.InvocationTargetException

class DefaultViewInflater: ViewFactory {

         override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet?): View? {
        try {
            // A name that is not a View subclass makes asSubclass throw ClassCastException, which
            // is not in the handled list below and so is rethrown.
            val clazz = Class.forName(name).asSubclass(View::class.java)

            // If neither constructor exists, the NoSuchMethodException from the fallback reaches
            // the outer catch, which prints it and returns null.
            val constructor = try {
                clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_2).apply {
                    isAccessible = true
                }
            } catch (e: NoSuchMethodException) {
                clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_1).apply {
                    isAccessible = true
                }
            }

            // The arguments are chosen by the found constructor's parameter count, so a
            // two-parameter constructor always gets attrs, even when attrs is null.
            return if (constructor.parameterTypes.size == 2) {
                constructor.newInstance(context, attrs)
            } else {
                constructor.newInstance(context)
            }
        } catch (e: Exception) {
            when (e) {
                is ClassNotFoundException -> e.printStackTrace()
                is NoSuchMethodException -> e.printStackTrace()
                is IllegalAccessException -> e.printStackTrace()
                is InstantiationException -> e.printStackTrace()
                is InvocationTargetException -> e.printStackTrace() // occurred during View instantiation
                else -> throw e
            }
        }
        // Reached only after one of the printed failures.
        return null
    }

    companion object {
        @JvmField
        val CONSTRUCTOR_SIGNATURE_1: Array<Class<*>> = arrayOf(Context::class.java)

        @JvmField
        val CONSTRUCTOR_SIGNATURE_2: Array<Class<*>> = arrayOf(Context::class.java, AttributeSet::class.java)
    }
}
