/*
 * Empty form binding holder for account creation, built with no bindings.
 */
package app.createaccount

import app.form.binder.BindingHolder

class CreateAccountHolder protected constructor() : BindingHolder<Any>(emptyMap())
