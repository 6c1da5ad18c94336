package app.di14

import a21.b_2
import dagger.internal.Factory
import dagger.internal.Provider
import app.ui.textfield.TextFieldHelper
import pelmeto.CustomTabsConfig
import pelmeto.WebNavigator

public class RouterFactory(
  public val module: TextFieldHelper,
  private val provider: Provider<*>,
  private val caseIndex: Int,
) : Factory<Any> {
  /**
   * Case 0 wraps a new WebNavigator in a b_2. Any other case needs its provider to return a b_2
   * holding a WebNavigator, or the cast throws.
   */
  public override fun `get`(): Any = when (caseIndex) {
    0 -> {
      val holder = b_2<WebNavigator>(0)
      holder.a = WebNavigator(provider.get() as CustomTabsConfig)
      holder
    }

    else -> (provider.get() as b_2<*>).a as WebNavigator
  }
}
