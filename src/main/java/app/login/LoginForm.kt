/*
 * Binding holder for the Welcome login form: it takes the injected field map and exposes the "uid"
 * entry of that map as the login text field, through a delegated property.
 */
package app.login

import app.form.binder.BindingHolder
import config.livedata.BaseLiveData
import be.dralera.tool.ui.fields.base.TextUiField
import common.CommonUtils
import javax.inject.Inject
import welcome.Welcome

class LoginForm @Inject constructor(
    formFields: Map<String, @JvmSuppressWildcards BaseLiveData<*, *>>
) : BindingHolder<Welcome>(formFields) {
    private val uidField = CommonUtils.wrapMapWithName("uid", formFields)
    val login: TextUiField<String, String> by uidField
}
