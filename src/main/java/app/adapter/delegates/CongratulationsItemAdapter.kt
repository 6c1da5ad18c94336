/*
 * Builds a delegate-based list adapter from nine delegates, each wired to one of the three view
 * model contracts or to an optional click action. Diffing is handed to the nested PayloadAdapter,
 * which the base adapter gets through getDiffHelper. The callback returns a change payload for
 * just one row type, so rows of other types get no payload.
 */
package app.adapter.delegates

import app.campaign.details.ViewHolderFactory
import app.home.lists.ListItemViewFactory
import app.nutriscore.ui.MixedItemDelegate
import app.nutriscore.ui.NutriScoreItemDelegate
import app.nutriscore.ui.NutriScoreStatusDelegate
import app.nutriscore.ui.StatusViewHolderFactory
import app.sollaro.ContractDelegate
import app.recipes.AlternativeDiscoverItClickedAction
import app.recipes.DiscoverItClickedAction
import app.recipes.EnjoyNutriAlternativeAction
import app.recipes.NutriScoreProfileViewModel
import app.recipes.UpgradeProfileAction
import app.recipes.UpgradeProfileV2Action
import ui.state.DelegateAdapter
import adapter.ItemDelegate
import listdiff.CartDiffCallback
import listdiff.ListDiffCallback

/**
 * The three view model parameters may be the same instance; each is passed only to the delegates
 * listed below. The nullable actions may be absent, and their clicks then do nothing.
 */
class CongratulationsItemAdapter(
        contract: NutriScoreProfileViewModel,
        discoverItClicked: DiscoverItClickedAction?,
        alternativeDiscoverItClicked: AlternativeDiscoverItClickedAction?,
        enjoyNutriAlternative: EnjoyNutriAlternativeAction?,
        disclaimerComponentContract: NutriScoreProfileViewModel,
        upgradeProfile: UpgradeProfileAction?,
        upgradeProfileV2: UpgradeProfileV2Action?,
        nutriScoreStatusContract: NutriScoreProfileViewModel
) : DelegateAdapter() {

    init {
        addDelegates(listOf(
                ItemDelegate(contract),
                NutriScoreStatusDelegate(nutriScoreStatusContract),
                ContractDelegate(nutriScoreStatusContract),
                // A missing action leaves its click without effect.
                NutriScoreItemDelegate(0) { discoverItClicked?.invoke() },
                ViewHolderFactory { discoverItClicked?.invoke() },
                MixedItemDelegate(
                    { profileType: String, buttonType: String ->
                        enjoyNutriAlternative?.invoke(profileType, buttonType)
                    },
                    { productCode: String -> alternativeDiscoverItClicked?.invoke(productCode) }
                ),
                ListItemViewFactory(1, upgradeProfile = upgradeProfile),
                StatusViewHolderFactory(0) { upgradeProfileV2?.invoke() },
                ViewHolderFactory(disclaimerComponentContract)))
    }

    /**
     * Created once with the adapter, so getDiffHelper returns the same callback instance on every
     * call.
     */
    val adapter = PayloadAdapter()

    override fun getDiffHelper(): ListDiffCallback = adapter

    class PayloadAdapter : CartDiffCallback() {


        /**
         * Reads the item at oldItemPosition from the old list and returns payload 1 when its
         * rowType is 765241, otherwise null. For example, an old row of type 765241 gives 1
         * whatever newItemPosition is.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val newItem = getOldItems()[oldItemPosition]
            return if (newItem.rowType == 765241) {
                1
            } else {
                null
            }
        }
    }
}
