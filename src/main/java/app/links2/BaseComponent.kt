/*
 * Open base for BRCmsComponent, carrying a component's name and its child entries as $ref-only
 * Document objects.
 */
package app.links2

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

open class BaseComponent {
    @SerializedName("name")
    val name: String? = null

    @SerializedName("children")
    val children: ArrayList<Document>? = null
}
