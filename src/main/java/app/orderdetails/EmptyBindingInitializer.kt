/*
 * A no-op initializer for factories whose bindings need no setup.
 */
package app.orderdetails

import androidx.databinding.ViewDataBinding

object EmptyBindingInitializer : (ViewDataBinding) -> Unit {

  override fun invoke(it: ViewDataBinding) = Unit
}
