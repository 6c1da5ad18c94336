package forgotpassword.ui

import fw0.f_2

/**
 * Adapts the error lambda to the f_2 consumer interface, passing every throwable through
 * unchanged.
 */
internal class FunctionConsumer(private val action: DismissOnErrorLambda) : f_2<Throwable> {
    override fun accept(throwable: Throwable) {
        action.invoke(throwable)
    }
}
