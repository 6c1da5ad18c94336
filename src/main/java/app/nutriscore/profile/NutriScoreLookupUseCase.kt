package app.nutriscore.profile

import io.reactivex.Single
import app.checkout2.UseCase
import app.nutriscore.ProductTypeMapper

class NutriScoreLookupUseCase(private val lookup: ProductTypeMapper) : UseCase<Any, String> {

    /**
     * The mapping runs eagerly, so a throwing mapper throws from execute instead of emitting an
     * error.
     */
    override fun execute(params: String) = Single.just(lookup.map(params))

    /** The header of one Nutri-Score product type ("A" to "E"); the name the products screen calls. */
    fun getHeader(productType: String) = execute(productType)
}
