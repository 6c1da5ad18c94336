package start

import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import address.manage.EditAddressFragment
import app.ui.binding2.OptionsBinding
import app.ui.binding2.SingleButtonBinding
import app.address.add.AddAddressFragment
import be.dralera.feature.address.add.AddAddressActivity
import be.dralera.feature.address.AddressActivity
import be.dralera.feature.address.edit.EditAddressActivity
import be.dralera.feature.places.PlacesAutoCompleteActivity
import feature.places.search.PlacesSearchFragment
import places.binding.AutoCompleteItemBinding
import be.dralera.my.R
import stubserver.accountAddresses
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * The signed-in customer's address book from the program's start, against the backend stand-in:
 * an address is edited and deleted from the account menu's address book.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class AccountAddressJobsTest {

    @get:Rule
    val start = AppStartRule()

    /** The stand-in's address book of the seeded customer. */
    private fun book() = LocalBackend.server.state.locked { LocalBackend.server.accountAddresses.byCustomer["C0001"].orEmpty().map { it.deepCopy() } }

    /** One frame of the main looper, so that bindings and lists lay out. */

    /** Signed in through the /login link: More tab → account row → the account menu's address book row. */
    private fun openAddressBook(): AddressActivity {
        val (_, menu) = AppStart.openAccountMenu(4)
        menu.menuAdapter.onProfileMenuListener(menu.menuAdapter.items.first { it.type == 4 })
        return AppStart.follow(AddressActivity::class.java)
    }

    /** The edit button of the address book's row of [addressId], once the list shows it. */
    private fun editButton(book: AddressActivity, addressId: String): View {
        val list = ScreenReport.firstOf(book.window.decorView, RecyclerView::class.java)
        var button: View? = null
        AppStart.runUntil {
            AppStart.nextFrame()
            button = (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? OptionsBinding }
                .firstOrNull { it.optionsState?.rowId == addressId }?.confirmButton
            button != null
        }
        return button!!
    }

    /**
     * The address form's save button takes a tap only 600 ms after its last one, and its first
     * "last tap" is the clock's 0: frames pass until the screen's clock is past that (as it is for
     * a user who typed), so the tap is not dropped however quickly the form loaded.
     */
    private fun tapSave(button: View) {
        AppStart.runUntil { AppStart.nextFrame(); android.os.SystemClock.elapsedRealtime() >= 600 }
        button.performClick()
    }

    /** The edit screen of [addressId], opened from its row, once the saved address fills the form. */
    private fun openEditScreen(addressId: String, postcode: String): Pair<EditAddressActivity, EditAddressFragment> {
        val book = openAddressBook()
        editButton(book, addressId).performClick()
        val edit = AppStart.follow(EditAddressActivity::class.java)
        val form = edit.supportFragmentManager.fragments.filterIsInstance<EditAddressFragment>().single()
        AppStart.runUntil {
            AppStart.nextFrame()
            form.viewModel.formHolder.postCode.valueLiveData.value == postcode
        }
        form.binding.executePendingBindings()
        assertEquals(emptyList<String>(), ScreenReport.unlabelled(edit.window.decorView))
        return edit to form
    }

    /**
     * The row's edit button opens the edit screen with the saved address; a new town typed in its
     * field and saved is the stand-in's town of that address, and the screen closes. Ticked as the
     * billing address, it is the book's one billing address.
     */
    @Test
    fun theCustomerEditsAnAddress() {
        addSecondAddress()
        val (edit, form) = openEditScreen("A0002", "2000")
        // The form's town field (the binding's phone input carries the town) and billing box.
        form.formBinding.phoneInput.setText("Berchem")
        form.formBinding.termsCheckbox.performClick()
        tapSave(form.formBinding.submitButton)
        AppStart.runUntil { edit.isFinishing }
        val address = book().single { it["id"].asString == "A0002" }
        assertEquals("Berchem", address["town"].asString)
        assertEquals("2000", address["postalCode"].asString)
        assertEquals(listOf("A0002"), book().filter { it["billingAddress"].asBoolean }.map { it["id"].asString })
    }

    /**
     * The edit screen recreated (as on rotation) keeps the country dropdown's countries that it
     * showed before.
     */
    @Test
    fun theEditScreenKeepsItsCountriesWhenRecreated() {
        val (edit, form) = openEditScreen("A0001", "1000")
        val countries = form.viewModel.formHolder.countryOptions.items.value
        assertEquals(true, countries?.isNotEmpty())
        edit.recreate()
        AppStart.nextFrame()
        val controller = ReflectionHelpers.getField<org.robolectric.android.controller.ActivityController<*>>(shadowOf(edit), "controller")
        val again = (controller.get() as EditAddressActivity).supportFragmentManager.fragments.filterIsInstance<EditAddressFragment>().single()
        assertEquals(countries, again.viewModel.formHolder.countryOptions.items.value)
    }

    /** A second address of the customer, Meir 45 in Antwerpen: neither the delivery nor the billing address. */
    private fun addSecondAddress() = LocalBackend.server.state.locked {
        LocalBackend.server.accountAddresses.byCustomer.getValue("C0001").add(LocalBackend.server.accountAddresses.shaped(
            com.google.gson.JsonParser.parseString(
                """{"id": "A0002", "firstName": "Jan", "lastName": "Peeters", "streetName": "Meir", "houseNumberName": "45",
                   "postalCode": "2000", "town": "Antwerpen", "country": {"isocode": "BE", "name": "Belgium"},
                   "shippingAddress": false, "billingAddress": false}"""
            ).asJsonObject
        ))
    }

    /**
     * A second address of the customer (not the delivery address) is deleted from its edit
     * screen's delete button: the stand-in's book no longer holds it.
     */
    @Test
    fun theCustomerDeletesAnAddress() {
        addSecondAddress()
        val (edit, form) = openEditScreen("A0002", "2000")
        form.binding.button.performClick()
        AppStart.runUntil { edit.isFinishing }
        assertEquals(listOf("A0001"), book().map { it["id"].asString })
    }

    /** The address book's add row opens the add-address form, once the customer's name fills it. */
    private fun openAddForm(): Pair<AddAddressActivity, AddAddressFragment> {
        val book = openAddressBook()
        val list = ScreenReport.firstOf(book.window.decorView, RecyclerView::class.java)
        var addRow: SingleButtonBinding? = null
        AppStart.runUntil {
            AppStart.nextFrame()
            addRow = (0 until list.childCount).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? SingleButtonBinding }
            addRow != null
        }
        assertEquals(emptyList<String>(), ScreenReport.unlabelled(book.window.decorView))
        addRow!!.button.performClick()
        val add = AppStart.follow(AddAddressActivity::class.java)
        val form = add.supportFragmentManager.fragments.filterIsInstance<AddAddressFragment>().single()
        AppStart.runUntil { AppStart.nextFrame(); form.viewModelLazy.value.formHolder.firstName.valueLiveData.value == "Jan" }
        assertEquals(emptyList<String>(), ScreenReport.unlabelled(add.window.decorView))
        return add to form
    }

    /**
     * A postcode outside the delivery area (3000) is checked at the stand-in: the form warns that it
     * is not covered, and declining the warning leaves the postcode unaccepted, so no address is added.
     */
    @Test
    fun anUncoveredPostcodeIsRefused() {
        val (add, form) = openAddForm()
        val fields = form.requireBinding()
        fields.headerInclude.inputField.setText("3000")
        fields.headerInclude.submitButton.performClick()
        var warning: app.ui.base.ConfirmDialogFragment? = null
        AppStart.runUntil {
            warning = add.supportFragmentManager.fragments.filterIsInstance<app.ui.base.ConfirmDialogFragment>().firstOrNull()
            warning?.dialog?.isShowing == true
        }
        assertEquals(add.getString(R.string.manage_address_postcode_uncovered_warning_title), warning!!.title.toString())
        (warning!!.dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        AppStart.runUntil { AppStart.nextFrame(); warning!!.dialog?.isShowing != true }
        assertEquals(null, form.viewModelLazy.value.formHolder.isLocationCovered.value?.takeIf { it })
        assertEquals(listOf("A0001"), book().map { it["id"].asString })
    }

    /**
     * In 1050, with the street left empty (number 231, town Ixelles), the add-address form's save is
     * stopped by the form's own check (the stand-in's rule that the street is not optional): the
     * street field names what is missing and nothing reaches the stand-in.
     */
    @Test
    fun anEmptyStreetIsRefusedByTheForm() {
        val (add, form) = openAddForm()
        val fields = form.requireBinding()
        fields.headerInclude.inputField.setText("1050")
        fields.headerInclude.submitButton.performClick()
        AppStart.runUntil { form.viewModelLazy.value.formHolder.isLocationCovered.value == true }
        // The binding's VAT input carries the house number, its phone input the town.
        fields.vatInput.setText("231")
        fields.phoneInput.setText("Ixelles")
        tapSave(fields.submitButton)
        val missing = add.getString(R.string.manage_address_street_name_missing_error)
        AppStart.runUntil { AppStart.nextFrame(); fields.companyLayout.error?.toString() == missing }
        assertEquals(false, add.isFinishing)
        assertEquals(listOf("A0001"), book().map { it["id"].asString })
    }

    /**
     * The address book's add row opens the add-address form with the customer's name; the postcode
     * 1000 is checked as covered, so the street field opens the address search: part of a street
     * and a house number typed there find the stand-in's street, and the picked row fills the
     * form's street, number, postcode and town, which are saved as a new address in the stand-in's
     * book; the screen closes.
     */
    @Test
    fun theCustomerAddsAnAddress() {
        val (add, form) = openAddForm()
        val presenter = form.viewModelLazy.value
        val fields = form.requireBinding()
        fields.headerInclude.inputField.setText("1000")
        fields.headerInclude.submitButton.performClick()
        AppStart.runUntil { presenter.formHolder.isLocationCovered.value == true }
        // A tap on the street field (the binding's company input carries the street).
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            fields.companyInput.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, 0f, 0f, 0))
        }
        val search = AppStart.follow(PlacesAutoCompleteActivity::class.java)
        val screen = search.supportFragmentManager.fragments.filterIsInstance<PlacesSearchFragment>().single()
        // The screen sets Places up and starts its session in the background; the user types once it has.
        AppStart.runUntil { ReflectionHelpers.getField<Any?>(screen.viewModel.placesAutoCompleteInteractor.placesProcessor, "sessionToken") != null }
        screen.binding.searchBox.queryEditText.setText("neuve 12")
        val list = screen.binding.resultsList
        var row: AutoCompleteItemBinding? = null
        AppStart.runUntil {
            AppStart.nextFrame()
            row = (0 until list.childCount).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? AutoCompleteItemBinding }
            row != null
        }
        assertEquals(listOf("Rue Neuve 12", "1000 Brussels, Belgium"), listOf(row!!.primaryTextView.text.toString(), row!!.secondaryTextView.text.toString()))
        row!!.root.performClick()
        AppStart.runUntil { search.isFinishing }
        shadowOf(add).receiveResult(search.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        AppStart.back(search)
        with(presenter.formHolder) {
            assertEquals(listOf("Rue Neuve", "12", "1000", "Brussels"), listOf(streetName, streetNumber, postCode, city).map { it.valueLiveData.value })
        }
        tapSave(fields.submitButton)
        AppStart.runUntil { add.isFinishing }
        val added = book().single { it["id"].asString != "A0001" }
        assertEquals(listOf("Rue Neuve", "12", "1000", "Brussels"), listOf("streetName", "houseNumberName", "postalCode", "town").map { added[it].asString })
    }
}
