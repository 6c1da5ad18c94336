/*
 * Wraps MoreMenuUseCase as a plain function, passing the login flag straight to execute.
 */
package app.loyalty

import io.reactivex.Single
import listitem.ListItem2

// Forwards to MoreMenuUseCase.execute.
class MoreMenuExecutor(
    private val useCase: MoreMenuUseCase
) : (Boolean) -> Single<List<ListItem2>> {
    override fun invoke(isLoggedIn: Boolean) = useCase.execute(isLoggedIn)
}
