package app.account

import app.binding.combine.OptionalValue
import app.data2.JsonReader2
import app.storage.KeyValueStorage
import be.dralera.feature.user.model.response.FullUserData
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/**
 * Logout wipes the whole storage, while clearSession removes only the full user data and keeps the
 * customer hash, type and employee flag.
 */
class UserSessionRepository @Inject constructor(
    val storage: KeyValueStorage,
    val jsonReader: JsonReader2,
) : UserLocalSource {

    // Blank stored data yields an empty Maybe instead of a parse attempt
    @Suppress("UNCHECKED_CAST")
    override fun getUserData(): aw0.l_2<FullUserData> = storage.getValue(FULL_USER_DATA).let {
        if (it.isNullOrEmpty()) {
            mw0.g_2.d as aw0.l_2<FullUserData>
        } else {
            aw0.l_2.f(
                jsonReader.fromJson<FullUserData>(
                    it,
                    object : TypeToken<FullUserData>() {}.type,
                )
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getCustomerIdHash(): aw0.l_2<String> {
        // The hash is lowercased on every read rather than on save; only a missing value gives the
        // empty result, and an empty string is still returned.
        return storage.getValue(CUSTOMER_ID_HASH)?.let { value -> mw0.o_2 { value.lowercase() } }
            ?: mw0.g_2.d as aw0.l_2<String>
    }

    @Suppress("UNCHECKED_CAST")
    override fun getCustomerType(): aw0.l_2<String> =
        storage.getValue(CUSTOMER_TYPE)?.let { value -> mw0.o_2 { value.lowercase() } }
            ?: mw0.g_2.d as aw0.l_2<String>

    override fun getUserDataSubject(): zw0.a_2<OptionalValue<FullUserData>> {
        return userDataSubject
    }

    private val userDataSubject: zw0.a_2<OptionalValue<FullUserData>> =
        zw0.a_2.s(OptionalValue(null))

    override val customerIdHashFlow
        get() = pw0.p_2 { getCustomerIdHash().getOrNull() }

    override fun customerTypeFlow() =
        pw0.p_2 { getCustomerType().getOrNull() }

    override fun saveUserData(data: FullUserData): kw0.h_2 =
        kw0.h_2({ storage.updatePrefs { putString(FULL_USER_DATA, jsonReader.toJson(data)) } }, 1)

    override fun setCustomerIdHash(customerIdHash: String?): kw0.h_2 =
        kw0.h_2({ storage.updatePrefs { putString(CUSTOMER_ID_HASH, customerIdHash) } }, 1)

    override fun setCustomerType(customerType: String?): kw0.h_2 =
        kw0.h_2({ storage.updatePrefs { putString(CUSTOMER_TYPE, customerType) } }, 1)

    /**
     * This key is written inline here and in getEmployeeFlag; both literals must stay identical.
     */
    override fun setEmployeeFlag(employeeFlag: Boolean): kw0.d_2 =
        kw0.d_2({ storage.updatePref("be.dralera.core.module.employee_flag") { employeeFlag } }, 1)

    override fun getEmployeeFlag() =
        pw0.p_2 { storage.getValue("be.dralera.core.module.employee_flag") }

    override fun logout(): kw0.h_2 = kw0.h_2({ storage.clear() }, 1)

    override fun clearSession(): kw0.h_2 =
        kw0.h_2({ storage.updatePrefs { remove(FULL_USER_DATA) } }, 1)

    companion object {
        // These strings are the persisted keys; renaming one orphans values already saved under
        // the old name.
        const val FULL_USER_DATA = "be.dralera.core.module.full_user_data"
        const val CUSTOMER_ID_HASH = "be.dralera.core.module.customer_id_hash"
        const val CUSTOMER_TYPE = "be.dralera.core.module.customer_type"
    }
}
