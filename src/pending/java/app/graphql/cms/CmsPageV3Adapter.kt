package app.graphql.cms

import cms.page.query.GetCmsPageQuery
import app.graphql.response.ResponseAdapter
import app.graphql.response.JsonReader
import app.graphql.response.CustomScalarAdapters
import app.graphql.response.ObjectAdapter
import app.graphql.response.ResponseAdapters

object CmsPageV3Adapter : ResponseAdapter<GetCmsPageQuery.CmsPageQueryData> {
    private val CMS_PAGE_FIELDS = listOf("cmsPageV3")
    override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCmsPageQuery.CmsPageQueryData {
        var cmsPageV3: GetCmsPageQuery.CmsPageV3? = null
        // Loops while the next field is cmsPageV3; any other index stops reading, and a repeated
        // field keeps its last value.
        while (reader.selectName(CMS_PAGE_FIELDS) == 0) {
            cmsPageV3 = ResponseAdapters.nullable(ObjectAdapter(PageRootAdapter, false)).fromResponse(reader, customScalarAdapters) as GetCmsPageQuery.CmsPageV3?
        }
        // A missing or null cmsPageV3 yields data holding null.
        return GetCmsPageQuery.CmsPageQueryData(cmsPageV3)
    }
}
