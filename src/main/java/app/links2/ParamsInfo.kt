/*
 * Flat bag of component parameters read from meta.paramsInfo, where every field is nullable and
 * unset keys stay null.
 */
package app.links2

import com.google.gson.annotations.SerializedName

/**
 * Most values are strings, including componentWidth and position. Only maxItemsToDisplay is an
 * Int, and showTitle and isActive are Booleans. The document and lastTileDocument fields here are
 * plain strings, whereas Models holds the same-named fields as Document objects.
 */
data class ParamsInfo(
    @SerializedName("anchorId")
    val anchorId: String? = null,

    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,

    @SerializedName("componentWidth")
    val componentWidth: String? = null,

    @SerializedName("document")
    val document: String? = null,

    @SerializedName("lastTileDocument")
    val lastTileDocument: String? = null,

    @SerializedName("maxItemsToDisplay")
    val maxItemsToDisplay: Int? = null,

    @SerializedName("showTitle")
    val showTitle: Boolean? = null,

    @SerializedName("isActive")
    val isActive: Boolean? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("slotType")
    val slotType: String? = null,

    @SerializedName("pageType")
    val pageType: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("position")
    val position: String? = null
)
