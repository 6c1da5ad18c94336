/*
 * Apollo adapter for the cmsPageV3 object, which holds two custom-scalar fields, page and root.
 * Each field is read and written through the adapter that customScalarAdapters holds for
 * CustomScalar under DefaultConfig.defaultConfig. That adapter is wrapped as nullable, so a JSON
 * null maps to a null field.
 */
package app.graphql.cms

import cms.page.query.GetCmsPageQuery
import app.links2.CustomScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.config4.DefaultConfig

object PageRootAdapter : Adapter<GetCmsPageQuery.CmsPageV3> {
    /**
     * The list order sets the indexes: selectName reports 0 for page and 1 for root, and these
     * match the when branches in fromJson.
     */
    private val ROOT_FIELDS = listOf("page", "root")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCmsPageQuery.CmsPageV3 {
        var page: CustomScalar? = null
        var root: CustomScalar? = null
        while (true) {
            // The two fields may arrive in either order. Any result other than 0 or 1 ends the
            // loop, and a repeated key keeps the last value read.
            when (reader.selectName(ROOT_FIELDS)) {
                0 -> page = customScalarAdapters.responseAdapterFor<CustomScalar>(DefaultConfig.defaultConfig).nullable().fromJson(reader, customScalarAdapters)
                1 -> root = customScalarAdapters.responseAdapterFor<CustomScalar>(DefaultConfig.defaultConfig).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field that never appeared is passed on as null.
        return GetCmsPageQuery.CmsPageV3(page, root)
    }

    /** Writes page and root back in the order fromJson reads them. */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCmsPageQuery.CmsPageV3) {
        writer.name("page")
        customScalarAdapters.responseAdapterFor<CustomScalar>(DefaultConfig.defaultConfig).nullable().toJson(writer, customScalarAdapters, value.page)
        writer.name("root")
        customScalarAdapters.responseAdapterFor<CustomScalar>(DefaultConfig.defaultConfig).nullable().toJson(writer, customScalarAdapters, value.root)
    }
}
