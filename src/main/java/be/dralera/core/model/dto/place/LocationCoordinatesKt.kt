/*
 * Defines the zero default coordinate and tests whether both coordinates equal it.
 */
@file:JvmName("LocationCoordinatesKt")

package be.dralera.core.model.dto.place

const val EMPTY_COORDINATE = 0.0

fun LocationCoordinates.isCoordinatesEmpty() = latitude == EMPTY_COORDINATE && longitude == EMPTY_COORDINATE
