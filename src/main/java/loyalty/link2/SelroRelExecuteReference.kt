/*
 * Bound reference to LoadSelroRelUseCase.execute, for use wherever a Function1 is expected. A
 * non-String argument fails the cast with ClassCastException.
 */
package loyalty.link2

import app.userprefs.LoadSelroRelUseCase
import kotlin.jvm.internal.FunctionReferenceImpl

class SelroRelExecuteReference(useCase: LoadSelroRelUseCase) :
    FunctionReferenceImpl(
        1,
        useCase,
        LoadSelroRelUseCase::class.java,
        "execute",
        "execute(Ljava/lang/String;)Lio/reactivex/Single;",
        0
    ),
    Function1<Any?, Any?> {

    /**
     * Forwards a String argument to LoadSelroRelUseCase.execute and returns its Single unchanged.
     */
    override fun invoke(p1: Any?): Any? {
        val nameCode = p1 as String
        return (this.receiver as LoadSelroRelUseCase).execute(nameCode)
    }
}
