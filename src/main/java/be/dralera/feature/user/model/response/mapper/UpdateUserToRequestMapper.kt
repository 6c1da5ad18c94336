/*
 * Injectable subclass of UserUpdateRequestMapper that only passes in its DateFormatting
 * dependency.
 */
package be.dralera.feature.user.model.response.mapper

import app.scope.DateFormatting
import javax.inject.Inject
import userdata.UserUpdateRequestMapper

class UpdateUserToRequestMapper @Inject constructor(timeFormatter: DateFormatting) :
    UserUpdateRequestMapper(timeFormatter)
