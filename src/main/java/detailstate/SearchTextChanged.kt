package detailstate

/**
 * An amount was emptied or set to zero; the screen tells the user the edit was not applied.
 */
class SearchTextChanged : SelvaTroState
