/*
 * Describes a configurable home list row with icon, arrow, color scheme, image and texts. Its row
 * type defaults but can be set per instance, and its row id is copied from id when built. The
 * color scheme is an Int that lint restricts to the ColorSchemeTypes constants.
 */
package be.dralera.core.model.dto.home.ibiza

import androidx.annotation.IntDef
import be.dralera.my.R
import listitem.ListItem2

data class ExtendedStaticComponent(
    val id: String,
    val iconResId: Int? = null,
    val arrowResId: Int? = R.drawable.ic_s_forward_arrow,
    @ColorSchemeType val colorSchemeType: Int,
    val colorResId: Int? = null,
    val titleColorResId: Int?,
    val imageUrl: String? = null,
    val staticComponentType: Int,
    val message: String = "",
    val title: String = "",
    val deepLink: String? = null,
    override val rowType: Int = 3502,
    val subRowType: Int? = null,
    val deliveryType: Int? = 3
) : ListItem2 {
    /**
     * Set once from id at construction; id is a val, so rowId always matches it.
     */
    private val nativeRowId: String = id

    /**
     * Source-retained, so it only drives lint checks: annotated parameters must be one of the
     * three listed constants.
     */
    @IntDef(ColorSchemeTypes.GREEN, ColorSchemeTypes.BLUE, ColorSchemeTypes.DYNAMIC)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ColorSchemeType

    object ColorSchemeTypes {
        const val GREEN = 0
        const val BLUE = 1
        const val DYNAMIC = 2
    }

    override val rowId: String get() {
        return nativeRowId
    }

    override fun nestedContent(): MutableList<ListItem2>? = null
}
