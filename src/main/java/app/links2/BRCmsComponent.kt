/*
 * Gson model for one CMS page component, combining its own typed fields with the name and child
 * references inherited from BaseComponent.
 */
package app.links2

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON leaves that
 * property null.
 */
data class BRCmsComponent(
    @SerializedName("componentClass")
    val componentClass: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("links")
    val links: Links? = null,

    @SerializedName("meta")
    val meta: Meta? = null,

    @SerializedName("models")
    val models: Models? = null,

    @SerializedName("type")
    val type: String? = null,

    ) : BaseComponent()
