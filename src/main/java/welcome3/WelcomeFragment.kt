/*
 * Shows the welcome screen and drives it through WelcomeViewModel. onCreateView copies the
 * fragment arguments into the view model: the new-task flag, the link to follow next and the
 * add-to-list data. onViewCreated then sets up the privacy-policy text and ties the email field's
 * editor action to validateEmail. Each onResume records a screen-open event and loads the
 * "on_appStart" messages. Every Rx subscription goes into the view model's disposables, so it
 * lives as long as the view model rather than the view.
 */
package welcome3

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.model.retrofit.response.refdata.PageResponse
import be.dralera.feature.ibiza.welcome.R
import app.binding.combine.bindEditorAction
import app.callbacks3.Subscriber
import io.reactivex.functions.Action
import app.di13.Provider2
import app.navigation16.LinkNavigation
import app.localization.SydalioViews
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers
import tracking.events.OpenWelcome
import welcomebinding.ContentPersonalOffersBaseBinding

class WelcomeFragment : BaseFragment(), Provider2<Any> {

  /**
   * Created on first access with the base fragment's viewModelFactory and scoped to this fragment,
   * so it survives configuration changes.
   */
  private val viewModel: WelcomeViewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(WelcomeViewModel::class.java)
  }

  private lateinit var binding: ContentPersonalOffersBaseBinding

  // Never assigned here, so reading it throws like an uninitialized lateinit property
  private lateinit var component: Any

  override fun get(): Any = component

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
    // Inflates without attaching to container and keeps the binding for onCreateView and
    // onViewCreated.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ibiza_welcome, container, false, null)
    return binding
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.welcomePrivacyPolicy.setupPrivacyPolicy()

    binding.emailInputTextField
      .bindEditorAction {
        // Starts email validation when the keyboard's editor action fires on the email field.
        viewModel.validateEmail()
      }
  }

  /**
   * If the activity is null, the chain is skipped; if it is non-null but not a Provider2, the
   * unsafe cast throws, and likewise if get() returns a non-null value that is not a Subscriber.
   */
  override fun injectDependencies() {
    (activity as Provider2<*>?)?.let { applicationComponent: Provider2<*> ->
      (applicationComponent.get() as Subscriber?)?.subscribe(this)
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so each return to the screen records another OpenWelcome event.
    viewModel.analyticsTracker.execute(OpenWelcome(), null)
    // Completion needs no action; only errors are handled.
    val observer = CallbackCompletableObserver(viewModel::handleError, Action { })
    // Fetches messages on the io thread and reports any error on the main thread through
    // handleError.
    viewModel.interactor.taldeZoManager.getMessages("on_appStart")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer)
    // Each onResume adds another observer, and all of them stay in the view model's disposables
    // until the view model is cleared.
    viewModel.disposables.add(observer)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // binding must already be assigned when super.onCreateView returns, or the lateinit read below
    // throws.
    val view = super.onCreateView(inflater, container, savedInstanceState)

    observeViewModel(viewModel)

    binding.viewModel = viewModel
    // Using the view lifecycle makes LiveData bindings stop when the view is destroyed, not when
    // the fragment is.
    binding.lifecycleOwner = viewLifecycleOwner
    // With no arguments Bundle the flag is true, but with a Bundle that lacks the key, getBoolean
    // returns false.
    viewModel.isNewTask = arguments?.getBoolean(ARG_IS_NEW_TASK) ?: true
    viewModel.nextLinkNavigation = arguments?.let {
      // Returns null when the key is missing or holds another type, leaving nextLinkNavigation
      // null.
      BundleCompat.getParcelable(it, ARG_NEXT_LINK_NAVIGATION, LinkNavigation::class.java)
    }
    viewModel.addToListData = arguments?.let {
      BundleCompat.getParcelable(it, ARG_ADD_TO_LIST_DATA, ObneTiaData::class.java)
    }

    return view
  }

  private fun TextView.setupPrivacyPolicy() {
    // Needed so the ClickableSpan set below receives touches instead of the text just being drawn.
    movementMethod = LinkMovementMethod.getInstance()
    setOnClickListener {
      viewModel.run {
        // Tapping the text loads the "pluscardprivacy" page on the io thread; a result goes to
        // navigator.showPage on the main thread, and an error goes to unifiedErrorHandler.
        val single = interactor.loadLegalPageContentUseCase.execute("pluscardprivacy")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = ConsumerSingleObserver<PageResponse>(navigator::showPage) { unifiedErrorHandler.onHandle(it) }
        single.subscribe(observer)
        disposables.add(observer)
      }
    }

    val color = requireContext().getColor(R.color.default_text_color_v2)
    val spanned: CharSequence = SydalioViews.getString(R.string.ibiza_welcome_read_our_privacy_policy, this@WelcomeFragment)
    val textToUnderline = SydalioViews.getString(R.string.ibiza_welcome_privacy_policy, this@WelcomeFragment)
    // Finds only the first occurrence; e.g. for "Read our privacy policy" and "privacy policy",
    // start is 9 and end is 23.
    val startIndex = spanned.indexOf(textToUnderline)
    val endIndex = startIndex + textToUnderline.length

    // When the phrase is absent, startIndex is -1 and the text is shown unstyled; endIndex is then
    // ignored.
    val finalString = if (startIndex != -1) {
      SpannableString(spanned).apply {
        // INCLUSIVE_EXCLUSIVE extends the color and bold spans to text inserted at the start of
        // the range, while the underline span below does not extend.
        setSpan(ColoredLinkSpan(color), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        setSpan(UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
    } else {
      spanned
    }
    text = finalString
  }

  companion object {

    /**
     * Argument keys read in onCreateView; values stored under other keys are ignored.
     */
    private const val ARG_IS_NEW_TASK = "be.dralera.feature.ibiza.welcome.welcome.fragment.isNewTask"
    private const val ARG_NEXT_LINK_NAVIGATION = "be.dralera.feature.ibiza.welcome.welcome.fragment.nextLinkNavigation"
    private const val ARG_ADD_TO_LIST_DATA =
      "be.dralera.feature.ibiza.welcome.welcome.fragment.addToListData"
  }
}
