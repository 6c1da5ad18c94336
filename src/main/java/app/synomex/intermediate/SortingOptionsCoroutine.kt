/*
 * Asks the repository for sorting options using a label derived from the login state, and returns
 * the result untyped.
 */
package app.synomex.intermediate

import app.ui.textfield.TextFieldHelper

class SortingOptionsCoroutine(private val useCase: IntermediateSortingDependencies) {

    suspend operator fun invoke() : Any? {
        val label = TextFieldHelper.accessLabel(useCase.checkLoginStateUseCase.isLoggedIn())
        return useCase.repository.getSortingOptions(label)
    }
}
