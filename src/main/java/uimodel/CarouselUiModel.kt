package uimodel

/**
 * The recipe carousel row (row type 10) under the name the landing screen and its adapter use.
 */
typealias CarouselUiModel = SynoRioRecipesCarouselUiModel
