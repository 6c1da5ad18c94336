/*
 * Apollo adapter that reads and writes the response data of GetCmsPageQuery, whose one field is
 * cmsPageV3. Both directions pass the nested object to PageRootAdapter, wrapped as a nullable
 * object adapter, so a JSON null gives a null cmsPageV3.
 */
package app.graphql.cms

import cms.page.query.GetCmsPageQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object CmsPageV3Adapter : Adapter<GetCmsPageQuery.CmsPageQueryData> {
    private val CMS_PAGE_FIELDS = listOf("cmsPageV3")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCmsPageQuery.CmsPageQueryData {
        var cmsPageV3: GetCmsPageQuery.CmsPageV3? = null
        // selectName gives 0 only for cmsPageV3, so the loop ends on any other result, and a
        // repeated key overwrites the earlier value.
        while (reader.selectName(CMS_PAGE_FIELDS) == 0) {
            cmsPageV3 = ObjectAdapter(PageRootAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        }
        // If the field never appears, cmsPageV3 stays null.
        return GetCmsPageQuery.CmsPageQueryData(cmsPageV3)
    }

    /** Writes the field back under the name fromJson reads. */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCmsPageQuery.CmsPageQueryData) {
        writer.name("cmsPageV3")
        ObjectAdapter(PageRootAdapter, false).nullable().toJson(writer, customScalarAdapters, value.cmsPageV3)
    }
}
