package app.synorio

import app.address.error.AppException.GraphQlException
import app.melletor.SynoRioCmsComponent
import app.components.SynoRioImageComponent
import app.components.IntegerTripleRowA
import app.components.IntegerTripleRowB
import app.components.TitledIdListComponent
import app.data2.ErrorMapper
import app.factory.core.SynoRioComponentListMapper
import app.graphql.GraphQlInternalException
import be.dralera.data.synorio.repository.SynoRioRepository
import cms.page.query.GetCmsPageQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.rx2.Rx2Apollo
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.single
import listitem.ListItem2
import io.reactivex.Single

/**
 * Class for getting SynoRio components.
 *
 * @param apolloClient ApolloClient used to call GraphQl services.
 * @param errorHandler ErrorMapper for mapping errors received from Apollo API.
 * @param synoRioCmsComponentDataMapper SynoRioComponentListMapper used to map SynoRio components.
 */
class NetworkSynoRioRepository @Inject constructor(
    @Named("gql_network_client") private val apolloClient: ApolloClient,
    private val errorHandler: ErrorMapper,
    private val synoRioCmsComponentDataMapper: SynoRioComponentListMapper
) : SynoRioRepository {

    /**
     * Downloads the CMS page and maps it to SynoRio components.
     *
     * @param url     String
     * @param channel String
     * @param preview Boolean
     * @return List of SynoRio components
     */
    private suspend fun loadCmsData(
        url: String,
        channel: String,
        preview: Boolean
    ): List<SynoRioCmsComponent> {
        val getCmsPageQuery = GetCmsPageQuery(url, channel, preview)
        // single() takes exactly one emission from the flow. It throws if the flow ends empty or
        // emits more than once.
        val response = apolloClient.query(getCmsPageQuery).toFlow().single()
        return synoRioCmsComponentDataMapper.map(response)
    }

    /**
     * Downloads the SynoRio components of a CMS page.
     *
     * @param url     String
     * @param channel String
     * @param preview Boolean
     * @return The list of SynoRio components
     */
    override fun getCms(
        url: String,
        channel: String,
        preview: Boolean
    ): Single<List<SynoRioCmsComponent>> {
        // This is the Rx form of the same query that loadCmsData runs.
        val cmsPage = Rx2Apollo.single(apolloClient.query(GetCmsPageQuery(url, channel, preview)))
        val components = cmsPage.map { page ->
            synoRioCmsComponentDataMapper.map(
                page
            )
        }
        // Each failure is converted. GraphQL internal errors become GraphQlException with the same
        // message, and all others go through errorHandler with no extra context.
        return components.onErrorResumeNext { throwable: Throwable ->
            Single.error(
                if (throwable is GraphQlInternalException) {
                    GraphQlException(throwable.message)
                } else {
                    errorHandler.mapThrowable(throwable, null)
                }
            )
        }
    }

    /**
     * Unlike getCms, errors from the query or single() reach the caller unmapped.
     */
    override suspend fun getSuspendCms(
        url: String,
        channelName: String,
        preview: Boolean
    ): List<ListItem2> {
        // Only the known component classes become list items, the rest are skipped.
        return loadCmsData(url, channelName, preview).mapNotNull {
            // Class names must match exactly, including case.
            when (it.componentClass) {
                "ImageComponent" -> {
                    SynoRioImageComponent(
                        imageUrl = it.imageUrl,
                        deeplink = it.deepLink,
                        height = it.imageHeight,
                        width = it.imageWidth,
                        title = it.title,
                        name = it.name
                    )
                }

                "RecipeCategoriesGridComponent" -> {
                    // Recipe grid and vertical list rows take no data from the component, so all
                    // three values are null.
                    IntegerTripleRowA(null, null, null)
                }

                "RecipeCoursesVerticalListComponent" -> {
                    IntegerTripleRowB(null, null, null)
                }

                "RecipeCarouselComponent" -> {
                    // Only the carousel fields are copied. The image fields of the component are
                    // ignored.
                    TitledIdListComponent(
                        title = it.carousel!!.title,
                        description = it.carousel.viewMoreLinkLabel,
                        ids = it.carousel.items,
                    )
                }

                else -> {
                    null
                }
            }
        }
    }
}
