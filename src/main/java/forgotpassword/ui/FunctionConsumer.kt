package forgotpassword.ui

import io.reactivex.functions.Consumer

/**
 * Adapts the error lambda to the Consumer consumer interface, passing every throwable through
 * unchanged.
 */
internal class FunctionConsumer(private val action: DismissOnErrorLambda) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        action.invoke(throwable)
    }
}
