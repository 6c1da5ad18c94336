/*
 * Keeps the signed-in user's session in KeyValueStorage under fixed keys: the full user data as
 * JSON through JsonReader2, the customer id hash, the customer type and an employee flag, plus a
 * read of the language setting. Reads and writes are wrapped in RxJava types and run when
 * subscribed, except getUserData, which parses when called. The string getters complete empty when
 * no value is stored and lowercase stored values. getUserId and customerTypeFlow block on those
 * Maybe getters inside a Single. The BehaviorSubject lives only in memory and starts holding an
 * empty OptionalValue.
 */
package app.account

import app.binding.combine.OptionalValue
import app.data2.JsonReader2
import app.storage.KeyValueStorage
import be.dralera.feature.user.model.response.FullUserData
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import javax.inject.Inject

class UserSessionRepository @Inject constructor(
    val storage: KeyValueStorage,
    val jsonReader: JsonReader2,
) : UserRepository.UserLocalSource {

    // Blank stored data yields an empty Maybe instead of a parse attempt
    @Suppress("UNCHECKED_CAST")
    override fun getUserData(): Maybe<FullUserData> = storage.getValue(FULL_USER_DATA).let {
        if (it.isNullOrEmpty()) {
            Maybe.empty<FullUserData>()
        } else {
            // Maybe.just takes an already computed value, so the JSON is parsed when getUserData
            // is called, and a parse failure is thrown to the caller instead of being emitted.
            Maybe.just(
                jsonReader.fromJson<FullUserData>(
                    it,
                    object : TypeToken<FullUserData>() {}.type,
                )
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getCustomerIdHash(): Maybe<String> {
        // Only a missing value gives an empty Maybe; an empty stored string is emitted as an empty
        // string, unlike in getUserData.
        return storage.getValue(CUSTOMER_ID_HASH)?.let { value -> Maybe.fromCallable { value.lowercase() } }
            ?: Maybe.empty<String>()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getCustomerType(): Maybe<String> =
        storage.getValue(CUSTOMER_TYPE)?.let { value -> Maybe.fromCallable { value.lowercase() } }
            ?: Maybe.empty<String>()

    override fun getUserDataSubject(): BehaviorSubject<OptionalValue<FullUserData>> {
        return userDataSubject
    }

    /**
     * New subscribers immediately receive the latest value, which is OptionalValue(null) until
     * something emits to this subject.
     */
    internal val userDataSubject: BehaviorSubject<OptionalValue<FullUserData>> =
        BehaviorSubject.createDefault(OptionalValue(null))

    /**
     * When no hash is stored, blockingGet returns null, and Single.fromCallable then fails instead
     * of emitting.
     */
    override fun getUserId(): Single<String> = Single.fromCallable { getCustomerIdHash().blockingGet() }

    /**
     * The stored app language, or the device language when none was chosen yet.
     */
    override fun getUserLanguage(): Single<String> =
        Single.fromCallable { storage.getString("be.dralera.my.language", Locale.getDefault().language) }

    fun customerTypeFlow() =
        Single.fromCallable { getCustomerType().blockingGet() }

    override fun saveUserData(data: FullUserData): Completable =
        Completable.fromCallable { storage.setString(FULL_USER_DATA, jsonReader.toJson3(data)) }

    override fun setCustomerIdHash(customerIdHash: String?): Completable =
        Completable.fromCallable { storage.setString(CUSTOMER_ID_HASH, customerIdHash) }

    override fun setCustomerType(customerType: String?): Completable =
        Completable.fromCallable { storage.setString(CUSTOMER_TYPE, customerType) }

    override fun setEmployeeFlag(employeeFlag: Boolean): Completable =
        Completable.fromAction { storage.setBoolean("be.dralera.core.module.employee_flag", employeeFlag) }

    override fun getEmployeeFlag() =
        Single.fromCallable { storage.getBoolean("be.dralera.core.module.employee_flag", false) }

    /**
     * Clears the whole storage, including the language setting and the employee flag, whereas
     * clearSession removes only the full user data and keeps the id hash, customer type and flag.
     */
    override fun logout(): Completable = Completable.fromCallable { storage.clear() }

    override fun clearSession(): Completable =
        Completable.fromCallable { storage.remove(FULL_USER_DATA) }

    companion object {
        const val FULL_USER_DATA = "be.dralera.core.module.full_user_data"
        const val CUSTOMER_ID_HASH = "be.dralera.core.module.customer_id_hash"
        const val CUSTOMER_TYPE = "be.dralera.core.module.customer_type"
    }
}
