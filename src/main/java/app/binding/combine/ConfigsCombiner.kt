/*
 * Combining function for RxJava operators that take a BiFunction, Function3 or Function4. One
 * instance can pair two Boolean flags, or build BurnPartnersConfigs or EarnBurnConfigs from
 * Boolean flags plus a status Triple.
 */
package app.binding.combine

import be.dralera.core.model.dto.home.BurnPartnersConfigs
import be.dralera.core.model.dto.home.EarnBurnConfigs
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4

class ConfigsCombiner : BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>>,
   Function3<Boolean, Boolean, Triple<Int, Int?, Int?>, BurnPartnersConfigs>,
   Function4<Boolean, Boolean, Boolean, Triple<Int, Int?, Int?>, EarnBurnConfigs> {
   override fun apply(
      first: Boolean,
      second: Boolean,
   ): Pair<Boolean, Boolean> {
      return Pair(first, second)
   }

   /**
    * Only the Triple's first Int is used, as loyaltyCardStatus; its two nullable entries are
    * ignored, here and in the four-argument version.
    */
   override fun apply(
      first: Boolean,
      second: Boolean,
      third: Triple<Int, Int?, Int?>,
   ) = BurnPartnersConfigs(isEarnBurnHub = first, isBurnPartners = second, loyaltyCardStatus = third.first)

   override fun apply(
      first: Boolean,
      second: Boolean,
      third: Boolean,
      fourth: Triple<Int, Int?, Int?>,
   ) = EarnBurnConfigs(first, second, third, fourth.first)
}
