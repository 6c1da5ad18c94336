/*
 * Walks a CMS page GraphQL response and builds one SynoRioCmsComponent for each child of the
 * page's main container. The page keeps its nodes in a flat values map keyed by id, and nodes
 * point at each other through path-like refs. Each hop therefore takes the last path segment with
 * ref() and reads that key through fromValues, which round-trips the raw value through Gson into a
 * model class. From the root, the walk takes the first child named main-component, then that
 * node's first child named main, and maps each child of main in order.
 */
package app.factory.core

import app.melletor.SynoRioCmsComponent
import app.melletor.Carousel
import com.google.gson.Gson
import app.misc.isTrue
import extensions.formatUrl
import javax.inject.Inject
import mapping.Mapper
import app.links2.BaseComponent
import app.links2.BRCmsComponent as CmsComponent
import app.links2.BRCmsContent as CmsContent
import cms.page.query.GetCmsPageQuery
import com.apollographql.apollo3.api.ApolloResponse

class SynoRioComponentListMapper @Inject constructor(
    private val gson: Gson,
    private val imageContentMapper: ImageSizeMapper,
) : Mapper<ApolloResponse<GetCmsPageQuery.CmsPageQueryData>, List<SynoRioCmsComponent>> {

    // last segment of a reference path
    fun String.ref() = this.substring(lastIndexOf("/") + 1)

    // reads the raw page value under the key and converts it into the given model
    fun <T> fromValues(clazz: Class<T>, key: String, values: Map<String, Any?>?) =
        gson.fromJson(gson.toJson(values?.get(key)), clazz)

    /**
     * Returns an empty list when the response has no data or no cmsPageV3. A key that is missing
     * anywhere along the chain also ends the walk without adding anything: Gson serializes the
     * absent value as JSON null, and reading that back gives null.
     */
    override fun map(params: ApolloResponse<GetCmsPageQuery.CmsPageQueryData>): List<SynoRioCmsComponent> {
        // This is a LinkedHashSet, so it drops components equal to one already added and keeps the
        // order of the walk.
        val cmsComponents = mutableSetOf<SynoRioCmsComponent>()
        params.data?.let { queryData ->
            queryData.cmsPageV3?.let { cmsPageV3 ->

                val root = cmsPageV3.root
                val page = cmsPageV3.page
                val pageValues = page?.values
                // Uses the first value in the root's values map as the root reference. If there is
                // no value, calling toString() on null gives the text null, and that text becomes
                // the lookup key.
                val rootRef = root?.values?.values?.firstOrNull().toString()

                val rootComponent = fromValues(BaseComponent::class.java, rootRef.ref(), pageValues)

                // The sequence converts root children lazily and stops at the first one named
                // main-component. That node's children are then all converted eagerly before main
                // is searched for.
                rootComponent?.children?.asSequence()?.map {
                    fromValues(BaseComponent::class.java, (it.ref ?: "").ref(), pageValues)
                }?.firstOrNull {
                    it.name == "main-component"
                }?.children?.map { v ->
                    fromValues(BaseComponent::class.java, (v.ref ?: "").ref(), pageValues)
                }?.firstOrNull {
                    it.name == "main"
                }?.children?.forEachIndexed { index, value ->
                    val component = fromValues(CmsComponent::class.java, (value.ref ?: "").ref(), pageValues)

                    // ref() keeps everything after the last slash, so a/b/doc1 becomes doc1, and a
                    // ref with no slash is kept whole. A missing ref becomes an empty key.
                    val cmsContentRef = component?.models?.document?.ref.orEmpty().ref()
                    val cmsContent = fromValues(CmsContent::class.java, cmsContentRef, pageValues)
                    val lastTileDocumentRef =
                        component?.models?.lastTileDocument?.ref.orEmpty().ref()
                    val lastTileDocument =
                        fromValues(CmsContent::class.java, lastTileDocumentRef, pageValues)

                    val imageRef =
                        cmsContent?.data?.image?.ref.orEmpty().ref()

                    // fall back to the component's own image references
                    val image = fromValues(CmsContent::class.java, imageRef, pageValues)
                        ?: fromValues(
                            CmsContent::class.java,
                            component?.models?.backgroundImage?.ref?.ref()
                                ?: component?.models?.topBannerBackgroundImage?.ref?.ref()
                                ?: component?.models?.imageDocument?.ref?.ref()
                                ?: "",
                            pageValues,
                        )

                    // Keeps only the text after the last dot of the class name, so
                    // x.y.ImageComponent becomes ImageComponent. With no dot the whole name is
                    // kept, and a null component gives an empty type.
                    val componentType = component?.componentClass?.substring(
                        startIndex = component.componentClass.lastIndexOf(".") + 1
                    ).orEmpty()

                    // Only the first child of main can be TopSection, and only when it is an image
                    // or loyalty dashboard component. Every other position or type gets
                    // BottomSection.
                    val sectionType = if ((componentType == "ImageComponent" ||
                                componentType == "LoyaltyDashboardComponent") && index == 0
                    ) {
                        "TopSection"
                    } else {
                        "BottomSection"
                    }

                    val imageContentData = image?.data
                    val small = imageContentData?.small
                    val extraSmall = imageContentData?.extraSmall

                    // prefer the resized image when both small renditions exist
                    val imageSizeContent = if (image != null && small != null && extraSmall != null) {
                        imageContentMapper.map(mapOf("small" to small, "extraSmall" to extraSmall))
                    } else null

                    // When neither a mapped size nor an original rendition exists, the URL ends up
                    // empty and the width and height end up 0.
                    val imageLink = imageSizeContent
                        ?: image?.data?.original

                    // Structured text components and product carousels take their title from
                    // title, and all other types take it from overlayTitle. Carousel items come
                    // from splitting recipeIdentifiers on commas, so an empty value gives a list
                    // with one empty string.
                    SynoRioCmsComponent(
                        id = component?.id.orEmpty(),
                        sectionName = sectionType,
                        name = cmsContent?.data?.name.orEmpty(),
                        componentClass = componentType,
                        contentId = cmsContent?.data?.id.orEmpty(),
                        label = component?.label.orEmpty(),
                        type = component?.type.orEmpty(),
                        maxItemsToDisplay = component?.meta?.paramsInfo?.maxItemsToDisplay ?: 0,
                        imageUrl = imageLink?.links?.site?.href?.formatUrl().orEmpty(),
                        imageHeight = imageLink?.height ?: 0,
                        imageWidth = imageLink?.width ?: 0,
                        title = when (componentType) {
                            "StructuredTextComponent",
                            "ProductCarouselComponent" -> cmsContent?.data?.title
                                .orEmpty()

                            else -> cmsContent?.data?.overlayTitle.orEmpty()
                        },
                        showTitle = component?.meta?.paramsInfo?.showTitle.isTrue(),
                        productCodes = cmsContent?.data?.productCodes.orEmpty(),
                        categoryCodes = cmsContent?.data?.categoryCodes.orEmpty(),
                        deepLink = cmsContent?.data?.buttonUrl.orEmpty(),
                        teaserName = lastTileDocument?.data?.linkTitle.orEmpty(),
                        teaserLink = lastTileDocument?.data?.link.orEmpty(),
                        cspPageId = component?.meta?.paramsInfo?.anchorId.orEmpty(),
                        carousel = Carousel(
                            name = cmsContent?.data?.carousel?.name.orEmpty(),
                            displayName = cmsContent?.data?.carousel?.displayName.orEmpty(),
                            title = cmsContent?.data?.carousel?.title.orEmpty(),
                            viewMoreLinkUrl = cmsContent?.data?.carousel?.viewMoreLinkUrl.orEmpty(),
                            viewMoreLinkLabel = cmsContent?.data?.carousel?.viewMoreLinkLabel.orEmpty(),
                            items = cmsContent?.data?.recipeIdentifiers.orEmpty()
                                .split(",")
                        ),
                        isActive = component?.meta?.paramsInfo?.isActive.isTrue(),
                        gambitSlotType = component?.meta?.paramsInfo?.slotType.orEmpty(),
                        gambitPageType = component?.meta?.paramsInfo?.pageType.orEmpty(),
                        gambitId = component?.meta?.paramsInfo?.id.orEmpty(),
                        gambitPosition = component?.meta?.paramsInfo?.position.orEmpty(),
                        componentTitle = component?.meta?.paramsInfo?.title.orEmpty(),
                        componentDescription = component?.meta?.paramsInfo?.description.orEmpty(),
                        componentUrl = component?.meta?.paramsInfo?.url.orEmpty(),
                    ).also {
                        cmsComponents += it
                    }
                }
            }
        }

        // Copies the set into a list, in the order the children were visited.
        return cmsComponents.toList()
    }
}
