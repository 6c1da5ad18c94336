/*
 * Shows the transfer-old-card step of the personal info flow, with a data-bound layout whose
 * toolbar and stepper both lead to back handling through the view model's navigator. The view
 * model is created lazily from the injected factory, so injectDependencies must have run before
 * viewModel is first read. binding is assigned only in createBinding, so that has to run before
 * onViewCreated uses it. After the view is created, the link navigation and add-to-list data are
 * copied from the arguments into the view model. A successful card scan result is handed to the
 * navigator on a later main-looper turn.
 */
package app.transfer.oldcard

import analytics.loyalty.LoyaltyCardTypeEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.address.manage.PersonalInfoStepperBinding
import app.di13.Provider2
import app.injection7.EventListener
import app.navigation16.LinkNavigation
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.feature.ibiza.personal.info.R
import be.dralera.feature.ibiza.personal.info.container.ui.stepper.StepperState
import personalinfo.PersonalInfoBaseFragment

internal class TransferOldCardFragment : PersonalInfoBaseFragment() {

    /**
     * Built on first access from viewModelFactory; ViewModelProvider scoped to this fragment
     * returns the same instance on later reads and across configuration changes.
     */
    private val viewModelLazy: Lazy<TransferOldCardViewModel> = lazy {
        ViewModelProvider(this, viewModelFactory).get(TransferOldCardViewModel::class.java)
    }

    internal val viewModel: TransferOldCardViewModel by viewModelLazy

    private lateinit var binding: PersonalInfoStepperBinding

    /**
     * If the activity is null, or get returns null, nothing is injected; a non-null activity that
     * is not a Provider2 makes the cast throw.
     */
    override fun injectDependencies() {
        (activity as Provider2<EventListener?>?)?.get()?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        observeViewModel(viewModel)

        // With no arguments, or no value under the key, the field stays null.
        viewModel.linkNavigation = arguments?.let {
            BundleCompat.getParcelable(it, KEY_LINK_NAVIGATION, LinkNavigation::class.java)
        }
        viewModel.addToListData = arguments?.let {
            BundleCompat.getParcelable(it, KEY_ADD_TO_LIST_DATA, ObneTiaData::class.java)
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen sends the event again.
        viewModel.analyticsTracker.execute(LoyaltyCardTypeEvent(DEFAULT_VALUE), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.stepper.setState(StepperState.CardStep)
        binding.root.setBackgroundColor(requireContext().getColor(R.color.green_200))
        binding.title.text = getString(R.string.transfer_old_card_title)
        binding.scrollView.fullScroll(View.FOCUS_UP)
        binding.scrollView.smoothScrollTo(0, 0)
        setStatusBarColor(R.color.green_600)
        showTitle(null)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_old_card, container, false, null)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // Throws if the host activity is not an AppCompatActivity; the empty title keeps the
        // toolbar from showing a default title.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.title = ""
        // The Boolean returned by onBackPressed is ignored by both click handlers.
        binding.stepper.setOnClickListener { onBackPressed() }
        binding.toolbar.setOnClickListener { onBackPressed() }

        return binding
    }

    /**
     * Back handling is passed to the navigator's onScrollEnd, and false is returned.
     */
    override fun onBackPressed(): Boolean {
        viewModel.navigator.onScrollEnd()
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_SCAN_CARD && resultCode == Activity.RESULT_OK) {
            // If the intent or its extra is missing, an empty string is forwarded.
            val scanResult = data?.getStringExtra(RESULT_CARD_SUCCESS) ?: ""

            // Posting to the main looper runs the navigation after onActivityResult has returned;
            // the scanned number opens the old card number screen.
            Handler(Looper.getMainLooper()).post { viewModel.navigator.onSelectList(scanResult) }
        } else {
            // Other request codes and non-OK results use the default handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    internal companion object {
        private const val DEFAULT_VALUE = 1
        private const val REQUEST_CODE_SCAN_CARD = 731
        private const val RESULT_CARD_SUCCESS =
            "be.dralera.feature.ibiza.viewhousehold.feature.ibiza.scan.card.success"
        private const val KEY_LINK_NAVIGATION =
            "be.dralera.feature.ibiza.personal.info.feature.ibiza.transfer.oldCard.fragment.linkNavigation"
        private const val KEY_ADD_TO_LIST_DATA =
            "be.dralera.feature.ibiza.personal.info.feature.ibiza.transfer.oldCard.fragment.addToListData"
    }
}
