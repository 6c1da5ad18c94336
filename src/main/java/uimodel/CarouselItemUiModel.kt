package uimodel

/**
 * The recipe carousel row (row type 11) under the name its holder, listener and view model use.
 */
typealias CarouselItemUiModel = SynoRioRecipesCarouselItemUiModel
