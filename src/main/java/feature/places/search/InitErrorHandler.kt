/*
 * Takes errors from the view model's startup chain and hands them to handleError.
 */
package feature.places.search

class InitErrorHandler(private val viewModel: PlacesAutocompleteViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.handleError(it)
    }
}
