package campaign.validation

import app.checkout2.FieldValidator
import app.forms.ContactForm
import app.validation.rules.EmailValidationRules
import data.RemoteDataSource
import form.validation.validateFlatMap
import io.reactivex.Completable
import io.reactivex.Maybe
import validation.fields.InvalidField
import javax.inject.Inject

/**
 * Validates the recipient form of the "share stamps by email" step. Only the email field ("uid")
 * has rules; they come from the CampaignGiftStickersEmail configuration scope.
 */
class FormValidator @Inject constructor(
    private val emailFieldValidationFactory: EmailValidationRules
) : RemoteDataSource<ContactForm> {

    /**
     * Lazy, so the blocking settings load runs on the first validation instead of at injection.
     */
    private val emailRules by lazy {
        FieldValidator<String>(
            "uid",
            emailFieldValidationFactory.queryEntries(
                "CampaignGiftStickersEmail",
                listOf(
                    "validation.rule.maxLength.generic.email",
                    "validation.rule.optional.GroceryCustomer.email",
                    "validation.rule.pattern.basic.email"
                )
            )
        )
    }

    /** Any field other than the email gives an empty Maybe: it has no invalid value. */
    override fun fetch(holder: ContactForm, data: String): Maybe<InvalidField> =
        if (data == "uid") emailRules.execute(holder.email.valueLiveData.value.orEmpty())
        else Maybe.empty()

    /** Completes when the email is valid. */
    override fun observe(holder: ContactForm): Completable =
        listOf("uid")
            .map { field -> fetch(holder, field) }
            .validateFlatMap { Completable.complete() }
}
