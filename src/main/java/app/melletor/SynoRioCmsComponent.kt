/*
 * Describes one CMS content component and bases its equality on a chosen subset of content fields
 * rather than on all properties. equals compares the strings built by ComponentKeyBuilder, and
 * hashCode combines the same sixteen fields, so equal components also hash alike and behave
 * consistently in sets and as map keys.
 */
package app.melletor

data class SynoRioCmsComponent(
    val id: String,
    val sectionName: String,
    val name: String,
    val componentClass: String,
    val contentId: String,
    val label: String,
    val type: String,
    val maxItemsToDisplay: Int,
    val imageUrl: String,
    val imageHeight: Int,
    val imageWidth: Int,
    val title: String,
    val showTitle: Boolean,
    val productCodes: String,
    val categoryCodes: String,
    val deepLink: String,
    val teaserName: String,
    val teaserLink: String,
    val cspPageId: String,
    val carousel: Carousel?,
    val isActive: Boolean,
    val componentTitle: String,
    val componentDescription: String,
    val componentUrl: String,
    val gambitSlotType: String,
    val gambitPageType: String,
    val gambitId: String,
    val gambitPosition: String
) {
    override fun equals(other: Any?): Boolean {
        return if (other is SynoRioCmsComponent) {
            // Fields outside the key, such as id, contentId, label, carousel and isActive, do not
            // affect equality, so two components that differ only there compare equal.
            ComponentKeyBuilder.key(this) == ComponentKeyBuilder.key(other)
        } else {
            // Any other type, including null, falls to Any.equals, a reference check that cannot
            // match here.
            super.equals(other)
        }
    }

    // Hash over the same fields that make up the equality key
    override fun hashCode(): Int {
        // The field order differs from the key's order, which does no harm because equal keys
        // imply equal fields.
        var result = sectionName.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + componentClass.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + productCodes.hashCode()
        result = 31 * result + categoryCodes.hashCode()
        result = 31 * result + deepLink.hashCode()
        result = 31 * result + teaserLink.hashCode()
        result = 31 * result + componentTitle.hashCode()
        result = 31 * result + componentDescription.hashCode()
        result = 31 * result + componentUrl.hashCode()
        result = 31 * result + gambitSlotType.hashCode()
        result = 31 * result + gambitPageType.hashCode()
        result = 31 * result + gambitId.hashCode()
        result = 31 * result + gambitPosition.hashCode()
        return result
    }

    /**
     * Builds the equality key by concatenating the identifying fields, each prefixed with its length.
     */
    object ComponentKeyBuilder {
        /**
         * Length prefixes keep field boundaries distinct: sectionName "ab" with name "c" gives
         * "2:ab1:c", while "a" with "bc" gives "1:a2:bc".
         */
        fun key(component: SynoRioCmsComponent): String {
            return listOf(
                component.sectionName,
                component.name,
                component.componentClass,
                component.title,
                component.productCodes,
                component.categoryCodes,
                component.deepLink,
                component.teaserLink,
                component.componentTitle,
                component.componentDescription,
                component.componentUrl,
                component.imageUrl,
                component.gambitSlotType,
                component.gambitPageType,
                component.gambitId,
                component.gambitPosition
            ).joinToString("") { "${it.length}:$it" }
        }
    }
}
