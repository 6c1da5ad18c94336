package app.forgotpassword

import app.form.binder.BindingHolder
import config.livedata.BaseLiveData
import be.dralera.tool.ui.fields.base.TextUiField
import common.CommonUtils
import javax.inject.Inject

internal class ForgotPasswordForm @Inject constructor(
    formFields: Map<String, @JvmSuppressWildcards BaseLiveData<*, *>>
) : BindingHolder<Any>(formFields) {

    /**
     * Bound to the "uid" entry of formFields. The validator and rules factory use the same key.
     */
    val email: TextUiField<String, String> by CommonUtils.wrapMapWithName("uid", formFields)

}
