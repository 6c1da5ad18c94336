package login.form

import app.form.binder.BindingHolder
import app.reactive.bridge.field
import auth2.Login
import config.livedata.BaseLiveData
import config.livedata.ConfigLiveData
import javax.inject.Inject

/**
 * Form holder representation. Desired to use as cache of all form input fields.
 */
class LoginForm @Inject constructor(formFields: Map<String, @JvmSuppressWildcards BaseLiveData<*, *>>) :
    BindingHolder<Login>(formFields) {

    /**
     * The keys "uid" and "password" must match the injected field map and the keys handled by
     * LoginFormValidation.fetch.
     */
    val login: ConfigLiveData<String, String> by field("uid", formFields)

    val password: ConfigLiveData<String, String> by field("password", formFields)

    /** A new login attempt clears the field errors left from the previous one. */
    fun onLoginStarted() = clearErrors()
}
