package app.di.factory5

/**
 * Positive button of the "can't modify list" alert: marks the row at the index as selected again,
 * which makes the screen redraw the swiped row in place.
 */
typealias CantModifyListAction = SetSelectedIndexAction
