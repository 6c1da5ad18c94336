package app.identity2

import authorization.UniqueIdProvider
import it0.c_2
import it0.d_2

class UserIdProvider : UniqueIdProvider {
    override fun getUniqueId(): String {
        // Yields an empty string when the id lookup returns null.
        return fp0.o_2.a((mr0.e_2.c().b(d_2::class.java) as c_2).id) ?: ""
    }
}
