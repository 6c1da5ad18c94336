package app.di14

import ru.terrakok.cicerone.Cicerone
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
   * Case 0 wraps a new WebNavigator in a Cicerone. Any other case needs its provider to return a
   * Cicerone holding a WebNavigator, or the cast throws.
   */
  public override fun `get`(): Any = when (caseIndex) {
    0 -> Cicerone.create(WebNavigator(provider.get() as CustomTabsConfig))

    else -> (provider.get() as Cicerone<*>).router as WebNavigator
  }
}
