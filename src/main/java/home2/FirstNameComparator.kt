/*
 * Two optional user records count as equal when their first names match; an absent value compares
 * as null.
 */
package home2

import app.binding.combine.OptionalValue
import be.dralera.feature.user.model.response.FullUserData

object FirstNameComparator : (OptionalValue<FullUserData>, OptionalValue<FullUserData>) -> Boolean by { prev, next ->
    prev.value?.firstName == next.value?.firstName
}
