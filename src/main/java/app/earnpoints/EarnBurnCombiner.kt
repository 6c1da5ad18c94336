/*
 * Provides zip combiners for the earn/burn configuration and for the CMS request parameters; one
 * object serves both a four-source and a two-source zip.
 */
package app.earnpoints

import be.dralera.core.model.dto.home.EarnBurnConfigs
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4

internal object EarnBurnCombiner :
    Function4<Boolean, Boolean, Boolean, Triple<Int, *, *>, EarnBurnConfigs>,
    BiFunction<String, Boolean, SynoRioEarnCmsUseCase.Params> {
    override fun apply(first: String, second: Boolean): SynoRioEarnCmsUseCase.Params {
        return SynoRioEarnCmsUseCase.Params(first, second)
    }

    /**
     * Takes three flags and keeps only the Int in the first slot of the triple. The triple's other
     * two elements are dropped.
     */
    override fun apply(
        first: Boolean,
        second: Boolean,
        third: Boolean,
        fourth: Triple<Int, *, *>,
    ): EarnBurnConfigs {
        return EarnBurnConfigs(
            first,
            second,
            third,
            fourth.first
        )
    }
}
