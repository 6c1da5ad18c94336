/*
 * Holds the state of the account details form: each field is a live-data holder looked up by its
 * key in the validators map given to the constructor, next to plain live data for loading, saving
 * and the error text. After the stored account is put in accountDetails, hasChanges compares the
 * phone number and its prefix with it, and first sets empty phone input to null as a side effect.
 * canSave keeps a second save from starting while one is still running. The form binding reaches
 * the contact fields through the short accessor methods.
 */
package accountdetails

import account.FullUserInfo
import androidx.lifecycle.MutableLiveData
import app.birthday.BirthdayData
import app.form.FormFields
import app.form.binder.BindingHolder
import common.CommonUtils
import config.livedata.BaseLiveData
import config.livedata.BooleanStateHolder
import config.livedata.ConfigLiveData
import config.livedata.SelectableListLiveData
import parcel.title.TitleItem2
import phone.prefix.PhonePrefixItem

/**
 * The same map goes to BindingHolder and backs every delegated field below, so a field's string
 * key here must equal the key the validators switch on, such as "mobileTelephone" or "homeNumber".
 */
abstract class AccountDetailsFormModel(private val validators: Map<String, BaseLiveData<*, *>>) :
    BindingHolder<FullUserInfo>(validators) {
    private val validationHelper = FormFields(validators)

    /**
     * The account as it is stored, null until it is set; hasChanges compares against it, and the
     * prefix and title matchers are built from it.
     */
    internal var accountDetails: FullUserInfo? = null

    var currentValue = ""

    val isLoading = MutableLiveData<Boolean>()
    val isSaving = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>()

    val title: SelectableListLiveData<String, TitleItem2> by CommonUtils.wrapMapWithName("titleCode", validators)

    val firstName: ConfigLiveData<String, String> by CommonUtils.wrapMapWithName("firstName", validators)

    val lastName: ConfigLiveData<String, String> by CommonUtils.wrapMapWithName("lastName", validators)

    val phoneNumber: ConfigLiveData<String, String> by CommonUtils.wrapMapWithName("mobileTelephone", validators)

    val phoneNumberPrefix: SelectableListLiveData<String, PhonePrefixItem> by CommonUtils.wrapMapWithName("mobileNumberCode", validators)

    val homeNumberPrefix: SelectableListLiveData<String, PhonePrefixItem> by CommonUtils.wrapMapWithName("homeNumberCode", validators)

    val homeNumber: ConfigLiveData<String, String> by CommonUtils.wrapMapWithName("homeNumber", validators)

    val vatNumber: ConfigLiveData<String, String> by CommonUtils.wrapMapWithName("vatNumber", validators)

    /**
     * Uses the current errorMessage text as a format pattern with the VAT value as its argument:
     * with "VAT %s" and "BE0123" the result is "VAT BE0123". With no VAT value the result is "",
     * and with no message the pattern is "", so the result is "" as well.
     */
    internal val vatNumberDisplay: String
        get() = vatNumber.valueLiveData.value?.let { (errorMessage.value ?: "").format(it) }.orEmpty()

    val companyName: ConfigLiveData<String, String> by CommonUtils.wrapMapWithName("companyName", validators)

    val password: ConfigLiveData<String, String> by CommonUtils.wrapMapWithName("password", validators)

    val birthday: ConfigLiveData<String, BirthdayData> by CommonUtils.wrapMapWithName("dateOfBirth", validators)

    val isSmsAlert: BooleanStateHolder by CommonUtils.wrapMapWithName("sms_communication", validators)

    val isEmailAlert: BooleanStateHolder by CommonUtils.wrapMapWithName("email_communication", validators)

    /**
     * Whether the home number input's keyboard offers Next (true) or Done; unset means Done. No
     * step of this screen sets it.
     */
    @JvmField
    val showNextAction = MutableLiveData<Boolean>()

    /** The contact details binding reads the fields under these names; "fix" is the home line. */
    fun passwordField() = password
    fun mobileField() = phoneNumber
    fun homeNumberField() = homeNumber
    fun mobilePrefixField() = phoneNumberPrefix
    fun fixPrefixField() = homeNumberPrefix

    /**
     * Static helpers that take the model as an argument, so the validators can call hasChanges on
     * the holder they check.
     */
    companion object {
        /** A form is not saved a second time while a save is still running. */
        fun canSave(model: AccountDetailsFormModel): Boolean = model.isSaving.value != true

        /**
         * Clears empty phone values, then tells whether the phone number or its prefix
         * differ from the stored account details.
         */
        fun hasChanges(model: AccountDetailsFormModel): Boolean =
            with(model) {
                // Only the null check just below reads this stored number.
                var currentNumber = accountDetails?.phoneNumber

                // With no stored number, an empty entry becomes null, so that "" != null does not
                // count as a change. Writing through value means this must run on the main thread,
                // as LiveData.setValue requires.
                if (currentNumber == null && phoneNumber.valueLiveData.value == "") {
                    phoneNumber.valueLiveData.value = null
                }

                // When neither the input nor the stored account has a number, the selected prefix
                // is cleared, so a prefix picked without a number is not a change. Example: stored
                // null/null, input "" with prefix "+32" gives number null, prefix null, result
                // false.
                if (phoneNumber.valueLiveData.value == null && accountDetails?.phoneNumber == null) {
                    phoneNumberPrefix.valueLiveData.value = null
                }

                // The stored prefix string is compared with the phoneCode of the selected item, so
                // a change in either the number or the prefix alone returns true.
                return@with accountDetails?.phoneNumber != phoneNumber.valueLiveData.value ||
                    accountDetails?.phonePrefix != phoneNumberPrefix.valueLiveData.value?.phoneCode
            }
    }
}
