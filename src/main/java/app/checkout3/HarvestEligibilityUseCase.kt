/*
 * Produces the digital wallet balance to show during checkout, or an empty string when it should
 * not be shown. A false flag returns an empty string at once. Otherwise the discount toggle and
 * the full user info are zipped. Only when the toggle is on and the user is a Dipla member does
 * the stream switch to cart details, mapped to the balance.
 */
package app.checkout3

import app.account.UserRepository
import app.cart.facade.CartRepository
import app.checkout2.UseCase
import app.misc.MiscUtils
import app.toggles.FeatureToggles
import io.reactivex.Flowable
import app.ui.textfield.accessLabel
import common.CommonUtils
import javax.inject.Inject

internal class HarvestEligibilityUseCase @Inject constructor(
  val cartRepository: CartRepository,
  val featureTogglesRepository: FeatureToggles,
  val userInfoRepository: UserRepository
) : UseCase<Flowable<String>, Boolean> {
  override fun execute(e: Boolean): Flowable<String> {
    if (!e) {
      return Flowable.just("")
    }
    val toggleEnabled = featureTogglesRepository.digitalWalletDiscountEnabled()
    val single = userInfoRepository.getFullUserInfo(1, e.accessLabel())
    return CommonUtils.zipWithSingle(toggleEnabled, single).flatMapPublisher { pair ->
      // The cart is only read when the toggle is on and the user is a Dipla member
      if (!pair.first || !e || !MiscUtils.isTrue(pair.second.isDiplaMember)) {
        return@flatMapPublisher Flowable.just("")
      }
      val cartSource = cartRepository.observeCartDetails()
      // Each cart details emission becomes the current balance. The flatMap does not delay errors
      // and uses the default buffer size for both max concurrency and prefetch.
      return@flatMapPublisher cartSource.flatMap(CartDetailsMapper, false, Flowable.bufferSize(), Flowable.bufferSize())
    }
  }
}
