package offers

/**
 * State shared with the offers screen; isOpenedFromHome makes it return to the home tab on back.
 */
class OffersScreenState {
    var isOpenedFromHome: Boolean = false
}
