/*
 * Shows a data-bound confirmation screen tied to CampaignDetailsViewModel. It reads a campaign id
 * and an amount from its arguments. It loads that campaign on an IO thread and hands the result to
 * the view model's tracking. It also posts the amount as text for the layout. Loading is shown
 * from subscription until success or error, and the back press is routed to the navigator's
 * dismissAll.
 */
package campaign.stickers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.di13.Provider2
import app.injection8.FragmentInjector
import app.ui.base.ActionClickListener
import app.ui.base.BaseFragment
import be.dralera.feature.campaign.details.R
import campaign.binding.ShareConfirmationBindingBase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CampaignGiftStickersFragment : BaseFragment() {
    /**
     * Lazy, so viewModelFactory is read only on first access rather than when the fragment is
     * constructed.
     */
    private val viewModel: CampaignDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CampaignDetailsViewModel::class.java]
    }
    private lateinit var binding: ShareConfirmationBindingBase

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The binding is kept in a field because onViewCreated later scrolls its scroll view;
        // attachToParent is false, so the inflated view is returned rather than added to container
        // here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_campaign_gift_stickers_success, container, false, null)
        binding.model = viewModel
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setTitle("")
        // Clicking the toolbar passes action code 4 to this fragment through ActionClickListener.
        binding.toolbar.setOnClickListener(ActionClickListener(this, 4))
        return binding
    }

    /**
     * Always reports the back press as handled (true), after asking the navigator to dismiss all.
     */
    override fun onBackPressed(): Boolean = true.also { viewModel.navigation.dismissAll() }

    /**
     * A null activity or a null injector skips injection without error, but an activity that is
     * not a Provider2 makes the cast throw ClassCastException.
     */
    override fun injectDependencies() {
        (activity as Provider2<FragmentInjector?>?)?.get()?.inject(this)
    }

    /**
     * Observation starts right after the base view is built, before onViewCreated begins loading
     * the campaign.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState).also { observeViewModel(viewModel) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no campaign id, no request is made, so loading is never shown and
        // no tracking event fires.
        arguments?.getString("shared_stickers_campaign_id")?.let {
            // doOnEvent runs on both success and error, so loading is hidden either way; the
            // disposable is stored in the view model's disposables rather than held here.
            viewModel.campaignDetailsInteractor.observeCampaign(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewModel.showLoading() }
                .doOnEvent { _, _ -> viewModel.hideLoading() }
                .subscribe(viewModel::trackScreen, viewModel::handleError)
                .also { disposable -> viewModel.disposables.add(disposable) }
        }
        // getInt yields 0 for a missing key, so when arguments exist this always posts, for
        // example "0"; postValue delivers the text on the main thread later.
        arguments?.getInt("shared_stickers_amount")?.let { viewModel.stickersAmount.postValue(it.toString()) }
        // Jumps to the top, then smooth-scrolls to (0, 0) so the screen opens at its start.
        binding.scrollView.fullScroll(View.FOCUS_UP)
        binding.scrollView.smoothScrollTo(INITIAL_VALUE, INITIAL_VALUE)
    }

    companion object {
        private const val INITIAL_VALUE = 0

        // The arguments onViewCreated reads: the campaign to load and the amount label.
        fun newInstance(campaignId: String?, amount: Int) = CampaignGiftStickersFragment().apply {
            arguments = Bundle().apply {
                putString("shared_stickers_campaign_id", campaignId)
                putInt("shared_stickers_amount", amount)
            }
        }
    }
}
