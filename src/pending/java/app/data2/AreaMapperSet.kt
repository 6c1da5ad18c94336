package app.data2

import area.AreaMapper
import area.CityMapper
import javax.inject.Inject

/**
 * Bundles the area and city mappers so they are injected together.
 */
class AreaMapperSet @Inject constructor(
    val areaMapper: AreaMapper,
    val subAreaMapper: CityMapper
)
