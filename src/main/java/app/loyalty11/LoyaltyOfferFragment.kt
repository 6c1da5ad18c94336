/*
 * Shows a loyalty offer screen built on the shared loyalty fragment. It supplies an adapter, built
 * on first use, with view-holder delegates registered for each item kind. The four contracts those
 * delegates use are obtained through getViewModel. After the base view is created, the included
 * error screen is bound to a card view model. Instances come from newInstance, which packs the
 * loyalty content, root flag, router tag and card id into the fragment arguments.
 */
package app.loyalty11

import app.loyalty14.LoyaltyCached
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import adapter.ItemDelegate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import delegates.BaseItemDelegate
import app.adapter.ItemViewHolderFactory
import app.adapter.SectionViewHolderFactory
import cart.factory.ListUtils
import selmetro.ui.ViewHolderDelegate
import app.sollaro.ContractDelegate
import shopping.lists.ui.ShoppingListsBinder
import app.adapter.delegate.ItemViewHolderFactory as DelegateItemViewHolderFactory
import selvivik.adapter.OffersAdapter as SimpleIntItemAdapter

class LoyaltyOfferFragment : LoyaltyFragment() {

    override fun createAdapter(): SimpleIntItemAdapter {
        return contractsAdapter
    }

    /**
     * Built on first access, so every createAdapter call returns the same adapter with the same
     * registered delegates.
     */
    private val contractsAdapter: SimpleIntItemAdapter by lazy {
        val loyaltyButtonStartShoppingContract: LoyaltyOfferButtonStartShoppingContract = getViewModel()
        val selmeTroContract: LoyaltySelviVikContract = getViewModel()
        val loyaltySelmeTroErrorContract: LoyaltySelmeTroErrorContract = getViewModel()
        val loyaltySelmeTroOptInContract: LoyaltySelmeTroOptInContract = getViewModel()
        // Delegates are registered in order: five singly, then six more through one addDelegates
        // call.
        val adapter = SimpleIntItemAdapter(6)
        adapter.addDelegate(ItemViewHolderFactory(10))
        adapter.addDelegate(ItemViewHolderFactory(11))
        adapter.addDelegate(SectionViewHolderFactory(16))
        adapter.addDelegate(SectionViewHolderFactory(0, 0))
        adapter.addDelegate(ItemDelegate(loyaltyButtonStartShoppingContract))
        adapter.addDelegates(ListUtils.toMutableList<BaseItemDelegate<*, *>>(
            SectionViewHolderFactory(17),
            SectionViewHolderFactory(27),
            ViewHolderDelegate(selmeTroContract),
            DelegateItemViewHolderFactory(23, null as Any?),
            ItemDelegate(loyaltySelmeTroOptInContract, 0),
            ContractDelegate(loyaltySelmeTroErrorContract)
        ))
        adapter
    }

    /**
     * Resolved with this fragment as owner and the inherited viewModelFactory, so the instance is
     * scoped to this fragment.
     */
    private val viewModel4: LoyaltyCardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LoyaltyCardViewModel::class.java)
    }

    private val errorBinder = ShoppingListsBinder()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        val error = binding.includedErrorScreen
        // The error screen is bound with viewLifecycleOwner, so its observers follow the view's
        // lifecycle rather than the fragment's.
        errorBinder.bind(error, viewModel4, viewLifecycleOwner)
        return v
    }

    companion object {
        // The same argument keys the other loyalty card screens put these values under.
        fun newInstance(
            loyalty: Loyalty?,
            isRootHomeScreen: Boolean,
            routerTag: String,
            loyaltyCardId: LoyaltyCached?
        ): LoyaltyOfferFragment = LoyaltyOfferFragment().apply {
            // A null loyalty or card id is stored as null under its key.
            arguments = Bundle().apply {
                putParcelable("be.dralera.my.feature.loyalty.my_loyalty.loyalty_content", loyalty)
                putBoolean("IS_ROOT_HOME_SCREEN_KEY", isRootHomeScreen)
                putString("router_tag", routerTag)
                putParcelable("LOAYLTY_CARD_ID_KEY", loyaltyCardId)
            }
        }
    }
}
