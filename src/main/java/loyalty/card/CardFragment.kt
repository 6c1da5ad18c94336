/*
 * Shows the loyalty card step of the personal info flow and hands its clicks, scan results and
 * navigation arguments to CardViewModel. The binding is set in createBinding and is then read by
 * onViewCreated, which styles the screen, picks the toolbar icon and loads a configuration flag
 * into the view model's loadingState. That flag decides the button title. onCreateView copies the
 * link and analytics arguments into the view model, and a scan result returned through
 * onActivityResult is posted to addCard on the main thread.
 */
package loyalty.card

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import analytics.loyalty.ProfileVerificationEvent
import app.address.manage.LoyaltyCardBinding
import app.di.ComponentProvider
import app.injection7.EventListener
import app.navigation16.LinkNavigation
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.feature.ibiza.personal.info.R
import be.dralera.feature.ibiza.personal.info.container.ui.stepper.StepperState
import personalinfo.PersonalInfoBaseFragment

import androidx.core.os.BundleCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.sydalio.android.Sydalio

class CardFragment : PersonalInfoBaseFragment() {

	/**
	 * Created on first access rather than at construction, so the provider and viewModelFactory
	 * are only read once viewModel is first used; every later read returns the same instance.
	 */
	private val viewModelLazy by lazy {
		ViewModelProvider(this, viewModelFactory)[CardViewModel::class.java]
	}

	val viewModel: CardViewModel get() = viewModelLazy

	/**
	 * Assigned in createBinding; reading it before then throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var binding: LoyaltyCardBinding

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Only an OK result with request code 731 is handled here; every other code or result goes
		// to the superclass.
		if (requestCode == 731 && resultCode == Activity.RESULT_OK) {
			// A missing intent or extra becomes an empty string, which is still passed to addCard.
			val cardId = data?.getStringExtra("be.dralera.feature.ibiza.viewhousehold.feature.ibiza.scan.card.success") ?: ""
			// Posting defers addCard until the current callback has returned, and it then runs on
			// the main thread.
			Handler(Looper.getMainLooper()).post { viewModel.addCard(cardId) }
		} else {
			super.onActivityResult(requestCode, resultCode, data)
		}
	}

	override fun onBackPressed(): Boolean {
		// Bundle.getBoolean returns false for an absent key, so a bundle without the flag also
		// closes the flow; only a null arguments bundle skips the close.
		if (arguments?.getBoolean("be.dralera.feature.ibiza.personal.info.feature.ibiza.personal.info.card.ui.show_back_button") == false) {
			viewModel.navigation.close()
		}
		return false
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		val view = super.onCreateView(inflater, container, savedInstanceState)
		// Runs on each view creation, before the arguments below are copied into the view model.
		observeViewModel(viewModel)
		// Each argument stays null when the bundle or the key is missing, and the view model
		// passes that null on to navigation.
		viewModel.linkNavigation = arguments?.let {
			BundleCompat.getParcelable(
				it,
				"be.dralera.feature.ibiza.personal.info.feature.ibiza.personal.info.card.ui.linkNavigation",
				LinkNavigation::class.java
			)
		}
		viewModel.addToListData = arguments?.let {
			BundleCompat.getParcelable(
				it,
				"be.dralera.feature.ibiza.personal.info.feature.ibiza.personal.info.card.ui.addToListData",
				ObneTiaData::class.java
			)
		}
		return view
	}

	override fun onStart() {
		super.onStart()
		// Fires on every start, including a return from the scan screen.
		viewModel.analyticsTracker.execute(ProfileVerificationEvent(0), null)
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)
		binding.stepper.setState(StepperState.CardStep)
		binding.root.setBackgroundColor(requireContext().getColor(R.color.green_200))
		binding.title.text =
			Sydalio.getString(R.string.ibiza_loyalty_link_your_plus_card_title, this)
		// Scrolls back to the top, both immediately and with the smooth scroll.
		binding.scrollView.run {
			fullScroll(ScrollView.FOCUS_UP)
			smoothScrollTo(0, 0)
		}
		setStatusBarColor(R.color.green_600)
		showTitle(R.drawable.ic_toolbar_back_arrow_green_v2)
		// Missing arguments behave like an enabled back button
		when (arguments?.getBoolean("be.dralera.feature.ibiza.personal.info.feature.ibiza.personal.info.card.ui.show_back_button")) {
			true, null -> showTitle(R.drawable.ic_toolbar_back_arrow_green_v2)
			// A bundle that is present but lacks the key also lands here, because getBoolean then
			// returns false.
			false -> showTitle(null)
		}
		viewModel.interactor.run {
			// The config string becomes true only for "true" in any letter case and false
			// otherwise. The result is written to loadingState on the main thread, and any error
			// goes to handleError.
			loadConfigurationUseCase.execute("feature.loyalty.physical.card.replace.enabled").map { it.toBoolean() }
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(LiveDataSetValueFunction(viewModel.loadingState), ViewModelErrorFunction(viewModel))
		}
	}

	/**
	 * Inflates fragment_card and keeps the typed binding. Setting the lifecycle owner lets the
	 * bound LiveData refresh the views. The host must be an AppCompatActivity, or the cast throws,
	 * because its action bar is replaced by the toolbar with an empty title.
	 */
	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
		DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_card, container, false, null).also {
			binding = it as LoyaltyCardBinding
			binding.setLifecycleOwner(viewLifecycleOwner)
			binding.setLoyaltyViewModel(viewModel)
			val appCompatActivity = activity as AppCompatActivity
			appCompatActivity.setSupportActionBar(binding.toolbar)
			appCompatActivity.supportActionBar?.setTitle("")
			binding.stepper.setOnClickListener { viewModel.openCard() }
			binding.toolbar.setOnClickListener { viewModel.navigation.close() }
		}

	/**
	 * A detached fragment has no activity and skips injection. The host must implement
	 * ComponentProvider, and a null component also skips injection.
	 */
	override fun injectDependencies() {
		val hostActivity = activity ?: return
		((hostActivity as ComponentProvider).get() as EventListener?)?.inject(this)
	}
}
