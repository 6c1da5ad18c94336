/*
 * Posts a validation error message to the view model's listName field value, if that entry exists.
 */
package app.lists2

import lists.ListsViewModel

import validation.fields.InvalidField

class ListNameUpdateLambda(
    private val viewModel: ListsViewModel
) : (InvalidField) -> Unit {

    private val listNameKey = "listName"

    override fun invoke(p1: InvalidField) {
        viewModel.fieldValues[listNameKey]?.postValue(p1.errorMessage)
    }
}
