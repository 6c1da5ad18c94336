/*
 * Holds the forgot-password form's bound fields, passed whole to BindingHolder; email is the entry
 * named "uid", the field the validator checks.
 */
package app.forgotpassword

import app.form.binder.BindingHolder
import config.livedata.BaseLiveData
import config.livedata.ConfigLiveData
import common.CommonUtils
import javax.inject.Inject

internal class ForgotPasswordForm @Inject constructor(
    formFields: Map<String, @JvmSuppressWildcards BaseLiveData<*, *>>
) : BindingHolder<Any>(formFields) {

    val email: ConfigLiveData<String, String> by CommonUtils.wrapMapWithName("uid", formFields)

}
