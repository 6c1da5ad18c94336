/*
 * Returns the single provider's result cast to ForcePasswordChangeHandler when caseIndex is 0, or
 * to MiniBasketInteractorImpl for any other index; the cast throws on mismatch.
 */
package app.di14

import common.CommonUtils
import dagger.internal.Factory
import dagger.internal.Provider
import app.forcepassword.ForcePasswordChangeHandler
import cart3.MiniBasketInteractorImpl

public class ToolbarFactory(
  public val module: CommonUtils,
  private val provider: Provider<*>,
  private val caseIndex: Int,
) : Factory<Any> {
  public override fun `get`(): Any = when (caseIndex) {
    0 -> provider.get() as ForcePasswordChangeHandler
    else -> provider.get() as MiniBasketInteractorImpl
  }
}
