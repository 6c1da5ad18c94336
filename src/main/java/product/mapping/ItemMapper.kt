/*
 * Maps a Welcome to a UserId built only from its email.
 */
package product.mapping

import javax.inject.Inject
import mapping.Mapper
import user.model.UserId
import welcome.Welcome

class ItemMapper @Inject constructor() : Mapper<Welcome, UserId> {
    override fun map(param: Welcome) = UserId(param.email)
}
