/*
 * Describes an Apollo GraphQL query that fetches a CMS page by url, channel and login state. It
 * returns the page and root as custom scalars. The class supplies the operation id, name and text,
 * writes its three variables as JSON, and hands response parsing to CmsPageV3Adapter. The nested
 * classes hold the response, and all three classes compare by value.
 */
package cms.page.query

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.cms.CmsPageV3Adapter
import app.links2.CustomScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetCmsPageQuery(
  val url: String,
  val channel: String,
  val isLoggedIn: Boolean,
) : Query<GetCmsPageQuery.CmsPageQueryData> {
  /**
   * Apollo uses this fixed identifier for the operation; keep it in step with document().
   */
  override fun id(): String =
    "a30cb15be6dbb63abde92ea63415f9ead90f0866cc26f585a98e492bf9bcae0f"

  override fun name(): String =
    "getCmsPage"

  /**
   * Variable names $url, $channel and $isLoggedIn must match the names written in
   * serializeVariables().
   */
  override fun document(): String =
    "query getCmsPage(\$url: String!, \$channel: String!, \$isLoggedIn: Boolean!) { cmsPageV3(url: \$url, channel: \$channel, isLoggedIn: \$isLoggedIn) { page root } }"

  /**
   * Parsing is delegated to CmsPageV3Adapter wrapped as an object adapter, so the adapter decides
   * how CmsPageQueryData is built.
   */
  override fun adapter(): Adapter<CmsPageQueryData> = CmsPageV3Adapter.obj()

  /**
   * Root of the response for Apollo's normalized cache. The field selections are not listed, so
   * the cache stores the response under "data" without splitting it into records.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  /**
   * Writes only names and values, so the caller must already have opened the enclosing JSON
   * object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, url)
    writer.name("channel")
    StringAdapter.toJson(writer, customScalarAdapters, channel)
    writer.name("isLoggedIn")
    BooleanAdapter.toJson(writer, customScalarAdapters, isLoggedIn)
  }

  /**
   * Two queries with the same url, channel and isLoggedIn are equal, which matches hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetCmsPageQuery) return false
    if (url != other.url) return false
    if (channel != other.channel) return false
    if (isLoggedIn != other.isLoggedIn) return false
    return true
  }

  override fun hashCode(): Int {
    // Example: for the same url and channel, the last term is 1231 when isLoggedIn is true and
    // 1237 when it is false, so the two hashes differ.
    var result = url.hashCode()
    result = result * 31 + channel.hashCode()
    result = result * 31 + isLoggedIn.hashCode()
    return result
  }

  override fun toString(): String {
    return buildString {
      append("GetCmsPageQuery(")
      append("url=")
      append(url)
      append(", ")
      append("channel=")
      append(channel)
      append(", ")
      append("isLoggedIn=")
      append(isLoggedIn)
      append(")")
    }
  }

  /**
   * cmsPageV3 is nullable, so readers must handle a response without it.
   */
  class CmsPageQueryData(@JvmField
    val cmsPageV3: CmsPageV3?) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CmsPageQueryData) return false
      if (cmsPageV3 != other.cmsPageV3) return false
      return true
    }

    override fun hashCode(): Int {
      // A null cmsPageV3 hashes to 0, consistent with equals treating two nulls as equal.
      var result = cmsPageV3?.hashCode() ?: 0
      return result
    }

    override fun toString(): String {
      return buildString {
        append("Data(")
        append("cmsPageV3=")
        append(cmsPageV3)
        append(")")
      }
    }
  }

  /**
   * Both fields are nullable custom scalars, and comparing them relies on CustomScalar's own
   * equals.
   */
  class CmsPageV3(
    val page: CustomScalar?,
    val root: CustomScalar?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CmsPageV3) return false
      if (page != other.page) return false
      if (root != other.root) return false
      return true
    }

    override fun hashCode(): Int {
      var result = page?.hashCode() ?: 0
      // Null fields count as 0, so page=null with root=null gives 0*31+0 = 0.
      result = result * 31 + (root?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return buildString {
        append("CmsPageV3(")
        append("page=")
        append(page)
        append(", ")
        append("root=")
        append(root)
        append(")")
      }
    }
  }
}
