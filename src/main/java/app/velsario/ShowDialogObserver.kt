package app.velsario

import app.stickers.ui.ShareStickersDialogFragment

/**
 * Shows the dialog each time the event is emitted.
 */
internal class ShowDialogObserver(
    private val fragment: CampaignDetailsFragment
) : (Boolean) -> Unit {

    override fun invoke(dialogShowAsked: Boolean) {
        // Shows the dialog on every emission, true or false; the class name serves as its fragment
        // tag.
        ShareStickersDialogFragment().show(
            fragment.childFragmentManager,
            ShareStickersDialogFragment::class.java.name
        )
    }
}
