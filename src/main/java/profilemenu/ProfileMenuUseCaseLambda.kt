/*
 * Exposes GetProfileMenuUseCase.execute, taken from ProfileMenuInteractor, as a plain function
 * from params to the menu item Single.
 */
package profilemenu

import io.reactivex.Single
import listitem.ListItem2 as ListItem

internal class ProfileMenuUseCaseLambda(
    private val dependencies: ProfileMenuInteractor
) : (ProfileMenuParams) -> Single<List<ListItem>> {

    override fun invoke(params: ProfileMenuParams): Single<List<ListItem>> =
        dependencies.getProfileMenuUseCase.execute(params)
}
