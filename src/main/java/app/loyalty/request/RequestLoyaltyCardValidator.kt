/*
 * Validates the loyalty-card request form field by field. observe calls fetch for every key in the
 * holder's fields map and combines the resulting Maybe<InvalidField> sources with validateFlatMap,
 * passing CompletableProvider. fetch chooses a validator by field name and hands it that field's
 * current LiveData value. Address fields use lazily built FieldValidators configured from rule
 * keys under the "ManageAddress" scope, while postal code, country and privacy policy use injected
 * validators.
 */
package app.loyalty.request

import app.checkout2.FieldValidator
import javax.inject.Inject
import javax.inject.Named
import app.validation.PrivacyPolicyRule
import validation.fields.InvalidField
import app.validation.rules.BoxRules
import app.validation.rules.HouseNumberValidator
import app.validation.rules.StreetNameValidator
import app.validation.rules.TownRules
import data.RemoteDataSource
import form.validation.validateFlatMap
import io.reactivex.Completable
import io.reactivex.Maybe

class RequestLoyaltyCardValidator @Inject constructor(
    private val validatePostCodeUseCase: PostalCodeValidator,
    @Named("RequestLoyaltyCardprivacy_policy") private val privacyPolicyValidator: PrivacyPolicyRule,
    private val streetNameFieldValidationFactory: StreetNameValidator,
    private val streetNumberFieldValidationFactory: HouseNumberValidator,
    private val boxFieldValidationFactory: BoxRules,
    private val cityFieldValidationFactory: TownRules
) : RemoteDataSource<RequestLoyaltyCardFormHolder> {
    /**
     * List.map is eager, so a fields key that fetch does not handle throws here while observe is
     * still building the list, before any Completable exists; every key must be one of the seven
     * names fetch handles.
     */
    override fun observe(holder: RequestLoyaltyCardFormHolder): Completable =
        holder.fields.keys.map { fetch(holder, it) }.validateFlatMap(CompletableProvider)

    /**
     * lazy defers queryEntries until streetName is first validated, then reuses the same
     * FieldValidator on later calls.
     */
    private val streetNameValidator = lazy {
        FieldValidator<String?>(
            fieldType = "streetName",
            validators = streetNameFieldValidationFactory.queryEntries<String?>(
                scope = "ManageAddress",
                configRuleKeys = listOf(
                    "validation.rule.optional.dto.streetName.addressForm",
                    "validation.rule.pattern.generic.streetName"
                )
            )
        )
    }

    /**
     * Same pattern for "houseNumberName", using the houseNumber rule keys.
     */
    private val streetNumberValidator = lazy {
        FieldValidator<String?>(
            fieldType = "houseNumberName",
            validators = streetNumberFieldValidationFactory.queryEntries<String?>(
                scope = "ManageAddress",
                configRuleKeys = listOf(
                    "validation.rule.optional.dto.houseNumber.addressForm",
                    "validation.rule.pattern.generic.houseNumber"
                )
            )
        )
    }

    /**
     * The box rules come from Address.pobox keys, unlike the dto/generic keys the other address
     * fields use.
     */
    private val boxValidator = lazy {
        FieldValidator<String?>(
            fieldType = "box",
            validators = boxFieldValidationFactory.queryEntries<String?>(
                scope = "ManageAddress",
                configRuleKeys = listOf("validation.rule.optional.Address.pobox", "validation.rule.pattern.Address.pobox")
            )
        )
    }

    /**
     * fieldType "town" matches the key under which the holder registers its city field.
     */
    private val cityValidator = lazy {
        FieldValidator<String?>(
            fieldType = "town",
            validators = cityFieldValidationFactory.queryEntries<String?>(
                scope = "ManageAddress",
                configRuleKeys = listOf("validation.rule.optional.dto.city.addressForm", "validation.rule.pattern.generic.city")
            )
        )
    }

    /**
     * Reads values at call time, so the result reflects whatever the LiveData holds when observe
     * or a single-field check runs.
     */
    override fun fetch(holder: RequestLoyaltyCardFormHolder, field: String): Maybe<InvalidField> {
        // "postalCode" and "country" run the same check, so a change to either field validates the
        // post code against the selected country's postCodeStructure; with no country selected,
        // the structure passed is null.
        return when (field) {
            "postalCode" -> validatePostCodeUseCase.execute(
                Pair(holder.postCode.valueLiveData.value, holder.country.valueLiveData.value?.postCodeStructure)
            )
            "box" -> boxValidator.value.execute(holder.box.valueLiveData.value)
            "streetName" -> streetNameValidator.value.execute(holder.streetName.valueLiveData.value)
            "houseNumberName" -> streetNumberValidator.value.execute(holder.streetNumber.valueLiveData.value)
            "town" -> cityValidator.value.execute(holder.city.valueLiveData.value)
            "privacy_policy" -> privacyPolicyValidator.execute(holder.privacyPolicy.valueLiveData.value)
            "country" -> validatePostCodeUseCase.execute(
                Pair(holder.postCode.valueLiveData.value, holder.country.valueLiveData.value?.postCodeStructure)
            )
            else -> throw RuntimeException("Unknown field type $field")
        }
    }
}
