package app.binding.combine

import be.dralera.core.model.dto.home.BurnPartnersConfigs
import be.dralera.core.model.dto.home.EarnBurnConfigs
import fw0.c_2
import fw0.g_2
import fw0.h_2

/**
 * One object acts as the two-, three- and four-source zipper.
 */
class ConfigsCombiner : c_2<Boolean, Boolean, Pair<Boolean, Boolean>>,
   h_2<Boolean, Boolean, Triple<Int, Int?, Int?>, BurnPartnersConfigs>,
   g_2<Boolean, Boolean, Boolean, Triple<Int, Int?, Int?>, EarnBurnConfigs> {
   override fun e(
      first: Boolean,
      second: Boolean,
   ): Pair<Boolean, Boolean> {
      return Pair(first, second)
   }

   override fun f(
      first: Boolean,
      second: Boolean,
      third: Triple<Int, Int?, Int?>,
   ) = BurnPartnersConfigs(enableEarn = first, enableBurn = second, partnersCount = third.first)

   override fun g(
      first: Boolean,
      second: Boolean,
      third: Boolean,
      fourth: Triple<Int, Int?, Int?>,
   ) = EarnBurnConfigs(first, second, third, fourth.first)
}
