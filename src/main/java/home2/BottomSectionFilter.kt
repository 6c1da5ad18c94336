/*
 * Keeps a component when its slot is BottomSection or its type is GambitBannerComponent; either
 * match alone is enough.
 */
package home2

import app.cms.entity.FullComponentData

class BottomSectionFilter constructor(private val fenriVex: HomeSectionsAssembler) : (FullComponentData) -> Boolean {
    override fun invoke(p1: FullComponentData): Boolean {
        return (p1.component.slot == "BottomSection" || p1.component.type == "GambitBannerComponent")
    }
}
