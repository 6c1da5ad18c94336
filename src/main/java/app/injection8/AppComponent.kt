package app.injection8

import giftstickers.GiftStickersFragmentView

/**
 * The campaign gift stickers graph as its screens see it; AppComponentImpl builds it and fills the
 * stickers screen's fields.
 */
interface AppComponent : app.injection.AppComponent {
    fun injectActivity(giftStickersFragmentView: GiftStickersFragmentView)
}
