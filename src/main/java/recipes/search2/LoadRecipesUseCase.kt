/*
 * Holds the search and page-components use cases that LoadRecipesUseCaseInvokeCoroutine runs
 * concurrently for the requested page.
 */
package recipes.search2

import javax.inject.Inject
import synomex.interactor.RecipesSearchUseCase
import synomex.pagecomponents.GetSearchPageComponentsUseCase

class LoadRecipesUseCase @Inject constructor(
    val recipesSearchUseCase: RecipesSearchUseCase,
    val getSearchPageComponentsUseCase: GetSearchPageComponentsUseCase
)
