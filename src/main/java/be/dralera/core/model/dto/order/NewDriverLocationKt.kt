/*
 * Formats the new coordinates as latitude then longitude, joined by one space.
 */
@file:JvmName("NewDriverLocationKt")

package be.dralera.core.model.dto.order

fun NewDriverLocation.getLocationString(): String = "${newLocation.latitude} ${newLocation.longitude}"
