/*
 * Publishes the received banner, which may be absent, as a Criteo section with an empty item list,
 * and records the banner's page UID as the listing source, or null when there is no banner.
 */
package productlisting

import app.binding.combine.OptionalValue
import be.dralera.feature.criteo.data.model.banner.CriteoBannerImage
import be.dralera.feature.criteo.data.model.banner.UiCriteoSectionModel
import kotlin.jvm.internal.Lambda

class CriteoBannerHandler(private val viewModel: ProductListingViewModel) :
    Lambda<Unit>(1), Function1<OptionalValue<CriteoBannerImage>, Unit> {

    override fun invoke(it: OptionalValue<CriteoBannerImage>) {
        viewModel.criteoSectionLiveData.value = OptionalValue(UiCriteoSectionModel(it.value, emptyList()))
        val banner = it.value
        viewModel.listingSource = banner?.pageUid
    }
}
