/*
 * Groups an AreaMapper and a CityMapper into one injectable holder.
 */
package app.data2

import mappers.AreaMapper
import mappers.CityMapper
import javax.inject.Inject

class AreaMapperSet @Inject constructor(
    val areaMapper: AreaMapper,
    val subAreaMapper: CityMapper
)
