package app.sms.validation

import common.CommonUtils
import app.form.binder.BindingHolder
import app.platform.StringProvider
import be.dralera.feature.sms.verification.model.data.SmsVerificationCodeRequest
import config.livedata.ConfigLiveData
import be.dralera.tool.ui.fields.base.UiField
import javax.inject.Inject

/**
 * Form with sms verification field.
 */
class SmsVerificationCodeForm @Inject constructor(fields: Map<String, @JvmSuppressWildcards UiField<*, *>>, val stringRepository: StringProvider) :
    BindingHolder<SmsVerificationCodeRequest>(fields) {

    /** Field, holding sms code. */
    val code: ConfigLiveData<String, String>
        by CommonUtils.wrapMapWithName(
            "smsVerificationCode",
            fields
        )

}
