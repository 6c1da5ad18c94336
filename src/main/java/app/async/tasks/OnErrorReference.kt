package app.async.tasks

import zw0.a_2

/**
 * Forwards each error unchanged to the subject through its a method.
 */
class OnErrorReference(private val subject: a_2<*>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        subject.a(error)
    }
}
