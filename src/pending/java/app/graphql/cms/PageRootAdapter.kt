package app.graphql.cms

import cms.page.query.GetCmsPageQuery
import app.graphql.response.ResponseAdapter
import app.graphql.response.ResponseAdapters
import app.graphql.response.JsonReader
import app.graphql.response.CustomScalarAdapters
import app.config4.DefaultConfig

object PageRootAdapter : ResponseAdapter<GetCmsPageQuery.CmsPageV3> {
    /**
     * The order matters, because selectName returns a position here: 0 for page and 1 for root.
     */
    private val ROOT_FIELDS = listOf("page", "root")
    override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCmsPageQuery.CmsPageV3 {
        var page: Any? = null
        var root: Any? = null
        // Reads fields until selectName returns an index outside ROOT_FIELDS.
        while (true) {
            when (reader.selectName(ROOT_FIELDS)) {
                0 -> page = ResponseAdapters.nullable(customScalarAdapters.adapterFor<Any>(DefaultConfig.defaultConfig)).fromResponse(reader, customScalarAdapters)
                1 -> root = ResponseAdapters.nullable(customScalarAdapters.adapterFor<Any>(DefaultConfig.defaultConfig)).fromResponse(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field missing from the response stays null in the result.
        return GetCmsPageQuery.CmsPageV3(page, root)
    }
}
