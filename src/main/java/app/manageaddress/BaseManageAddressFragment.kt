/*
 * Base for address-form screens: it binds one view model into two data bindings and connects the
 * form holder's live values to the UI, covering loading, one-off messages, the country dropdown
 * and the optional lift fields. It also sends postcode edits for validation. Subclasses supply the
 * bindings, view model, postcode fields and location helpers. Android then calls onViewCreated,
 * which restores the values onSaveInstanceState wrote into viewModel.formHolder, the state every
 * method here reads or writes. Place-picker results come back through onActivityResult and go to
 * the view model.
 */
package app.manageaddress

import address4.AddressScreen
import address4.BindingHolder
import address4.FocusOnFirstInvalid
import address4.FocusViews
import address4.ImeActionListener
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.adapter.CountryDropdownAdapter
import app.binding.combine.observeNonNull
import app.checkout.City
import app.checkout.Region
import app.form.binder.BindingHolderType
import app.state3.UiInteractionHolder
import app.ui.base.BaseFragment
import app.ui.base.PostTrueAction
import app.ui.binding2.ManageAddressFormBinding
import be.dralera.core.model.dto.place.PlaceDto
import be.dralera.feature.user.model.request.ManageAddressRequest
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import country.Country2
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat

/**
 * B, L and V are the main binding, the form binding and the view model type. Saving, restoring and
 * result handling are final overrides, so subclasses cannot change them.
 */
abstract class BaseManageAddressFragment<B : ViewDataBinding, L : ViewDataBinding, V : AddressFormViewModel<*>> : BaseFragment() {

    /**
     * Both binding and bindingRoot are lateinit, so onCreateView throws
     * UninitializedPropertyAccessException if either is still unassigned after super.onCreateView
     * returns.
     */
    lateinit var binding: B
    lateinit var bindingRoot: ViewGroup

    abstract val dataBinding: L
    abstract val fieldsHolder: BindingHolderType<ManageAddressFormViewModel, L>?
    abstract val viewModel: V
    abstract val postcodeField: TextInputEditText
    abstract val postcodeInput: TextInputEditText
    abstract val navigator2: Any
    abstract val locationData: UiInteractionHolder?
    abstract val addressPostcodeViewBinder: AddressScreen
    abstract fun setLocationData(locationData: UiInteractionHolder?)

    /**
     * Runs super first so the view exists, then wires the view model and listeners. Observers tied
     * to viewLifecycleOwner stop when the view is destroyed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.setVariable(223, viewModel)
        dataBinding.setVariable(223, viewModel)
        observeViewModel(viewModel)
        // The postcode binder is cast to BindingHolder, and this cast throws for a subclass whose
        // addressPostcodeViewBinder is not one.
        setLocationData(UiInteractionHolder(
            ImeActionListener(
                FocusOnFirstInvalid(addressPostcodeViewBinder as BindingHolder<*>, FocusViews(bindingRoot, postcodeInput))
            )
        ))

        // Moving focus to bindingRoot first takes it off any focused field. If that field is the
        // postcode field, its focus listener set below runs onTextSubmitted synchronously before
        // the post action is invoked.
        val editorActionListener: EditorActionListener = EditorActionListener(6, 0) {
            bindingRoot.requestFocus()
            PostTrueAction(viewModel).invoke()
        }
        dataBinding.setVariable(39, editorActionListener)

        // When loading turns true, the same focus-then-post sequence runs as for the editor
        // action; a false value does nothing.
        viewModel.formHolder.isLoading.observeNonNull(viewLifecycleOwner) { startLoading ->
            if (startLoading!!) {
                bindingRoot.requestFocus()
                PostTrueAction(viewModel).invoke()
            }
        }

        // The value is cleared before the message is shown, so each message is consumed once and
        // is not shown again when the value is read later.
        viewModel.formHolder.isDelivery.keyLiveData.observeNonNull(viewLifecycleOwner) { error ->
            viewModel.formHolder.isDelivery.keyLiveData.value = null
            showMessage(error!!)
        }

        // Each new country list replaces the adapter's items, and the same adapter instance stays
        // bound to the form.
        val countryAdapter = CountryDropdownAdapter()
        viewModel.formHolder.countryOptions.items.observeNonNull(viewLifecycleOwner) { countries ->
            countryAdapter.setItems(countries)
        }
        dataBinding.setVariable(26, countryAdapter)

        // Selecting a country updates the form holder's selected index, then moves focus to the
        // root so the dropdown field loses focus.
        val itemSelectionAction: (Int) -> Unit = { position: Int ->
            viewModel.formHolder.countryOptions.selectIndex(position)
            bindingRoot.requestFocus()
        }
        dataBinding.setVariable(129, itemSelectionAction)

        // The extra fields section is only bound when the screen provides a holder for it
        if (fieldsHolder != null) {
            val formHolder = viewModel.formHolder
            // When fieldsHolder is non-null, dataBinding must be a ManageAddressFormBinding, or
            // this cast throws ClassCastException.
            val extraFields = (dataBinding as ManageAddressFormBinding).extraFields
            extraFields.setVariable(107, formHolder)
            extraFields.setVariable(53, formHolder)

            val adapter = LiftDropDownAdapter()
            formHolder.lift.items.observeNonNull(this) { items -> adapter.setItems(items) }
            extraFields.setVariable(106, adapter)

            // The clear action ignores its Int argument and only calls onClearLiftClick.
            val onClearAction = { _: Int -> formHolder.onClearLiftClick() }
            extraFields.setVariable(137, onClearAction)
        }

        // Leaving the postcode field submits it for validation.
        postcodeField.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) viewModel.onTextSubmitted("postalCode")
        }
        return view
    }

    /**
     * onViewCreated reads several of these keys back, so renaming a key here means renaming it
     * there too.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString("POST_CODE", viewModel.formHolder.postCode.valueLiveData.value)
        val locationCovered = viewModel.formHolder.isLocationCovered.value
        // 1 = covered, 0 = not covered, -1 = not known yet
        outState.putInt("IS_POST_CODE_COVERING", if (locationCovered != null) if (locationCovered) 1 else 0 else -1)
        outState.putString("FIRST_NAME", viewModel.formHolder.firstName.valueLiveData.value)
        outState.putString("LAST_NAME", viewModel.formHolder.lastName.valueLiveData.value)
        // A null country list stores a null array, which restores as a null list.
        outState.putParcelableArray("COUNTRIES", viewModel.formHolder.countryOptions.items.value?.toTypedArray())
        outState.putParcelable("INITIAL_INFO", viewModel.initialData)
        // buildRequest captures the current field values as a request, which onViewCreated later
        // passes to formHolder.restore.
        outState.putParcelable("MANAGE_ADDRESS_REQUEST", viewModel.formHolder.buildRequest())

        // This is null when there is no location holder or no area adapter, and the cast assumes
        // the adapter holds Region items.
        val regions = locationData?.areaAdapter?.let { adapter ->
            (adapter.items.toList() as Collection<Region>).toTypedArray()
        }
        outState.putParcelableArray("REGIONS", regions)

        val subAreas = locationData?.subAreaAdapter?.let { adapter ->
            (adapter.items.toList() as Collection<City>).toTypedArray()
        }
        outState.putParcelableArray("CITIES", subAreas)
        outState.putParcelable("SELECTED_REGION", viewModel.formHolder.addressSuggestions.value)
        outState.putString("SELECTED_CITY", viewModel.formHolder.city.valueLiveData.value)
    }

    /**
     * Runs after onCreateView, so restored values reach observers that are already registered. The
     * saved request is applied last, after names, postcode, coverage, initial data and countries.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let {
            viewModel.formHolder.firstName.valueLiveData.value = savedInstanceState.getString("FIRST_NAME")
            viewModel.formHolder.lastName.valueLiveData.value = savedInstanceState.getString("LAST_NAME")
            viewModel.formHolder.postCode.valueLiveData.value = savedInstanceState.getString("POST_CODE")
            // The default of -1 leaves coverage unset when the key is missing. For example, a
            // stored 0 calls applyPostcodeCoverageData(false) and a 1 calls it with true.
            val isPostCodeCovering = savedInstanceState.getInt("IS_POST_CODE_COVERING", -1)
            if (isPostCodeCovering != -1) { viewModel.applyPostcodeCoverageData(isPostCodeCovering == 1) }
            BundleCompat.getParcelable(it, "INITIAL_INFO", ManageAddressInitialInfo::class.java)?.let { info -> viewModel.applyInitialData(info) }
            viewModel.formHolder.countryOptions.items.value = BundleCompat.getParcelableArray(it, "COUNTRIES", Country2::class.java)?.map { country -> country as Country2 }
            BundleCompat.getParcelable(it, "MANAGE_ADDRESS_REQUEST", ManageAddressRequest::class.java)?.let { request ->
                viewModel.formHolder.restore(request)
            }
        }
    }

    /**
     * The Snackbar is anchored to binding.root, so binding must already be set.
     */
    fun showMessage(message: String) {
        Snackbar.make(binding.root, message, -1).show()
    }

    @Deprecated("Deprecated in Java")
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            if (viewModel.formHolder.containsLocationValues) { viewModel.refreshFormState() }
            return
        }
        when (requestCode) {
            // The search flags are reset before the place is read, so they change even when the
            // intent carries no place.
            342 -> {
                viewModel.isSearchRequested.value = false
                viewModel.isSearchCompleted.value = true
                // A null intent or a missing extra gives null, and then no place is applied.
                val placeDto = data?.let { IntentCompat.getParcelableExtra(it, "be.dralera.core.module.feature.to.search.page", PlaceDto::class.java) }
                if (placeDto != null) { viewModel.onPlaceSelected(placeDto) }
            }
            671 -> {
                // Same as the search case, but the search flags are left untouched.
                val placeDto2 = data?.let { IntentCompat.getParcelableExtra(it, "be.dralera.debug.feature.to.address.page", PlaceDto::class.java) }
                if (placeDto2 != null) { viewModel.onPlaceSelected(placeDto2) }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
