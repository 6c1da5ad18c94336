/*
 * Maps CMS components, keeping their order, to list items and wraps the result in a Single that
 * emits at once. This lets the mapper serve as the flatMap step after the CMS fetch. An empty
 * input gives a Single of an empty list.
 */
package app.tallerio

import app.melletor.SynoRioCmsComponent
import app.leaflet.LeafletTile
import app.leaflet.LeafletType
import listitem.ListItem2
import io.reactivex.Single

/**
 * A mapper to map list of SynoRioCms component to LeafletType or LeafletTile elements
 */
internal object BrComponentsMapper {
    val instance =
        { brComponent: List<SynoRioCmsComponent> ->
            Single.just(
                brComponent.map {
                    // StructuredTextComponent yields a LeafletType of title, and TallerioTile
                    // yields a LeafletTile. Any other class passes through unchanged and survives
                    // the filter below only if it already is a ListItem2.
                    when (it.componentClass) {
                        "StructuredTextComponent" -> LeafletType(it.title)
                        "TallerioTile" -> {
                            with(it) {
                                LeafletTile(
                                    title = componentTitle,
                                    date = componentDescription,
                                    imageUrl = imageUrl,
                                    url = componentUrl,
                                    active = isActive
                                )
                            }
                        }
                        else -> it
                    }
                }
                    .filterIsInstance<ListItem2>()
            )
        }
}
