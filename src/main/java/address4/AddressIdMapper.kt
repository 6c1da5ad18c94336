/*
 * Identity mapping that returns the given string unchanged, typed as Any.
 */
package address4

class AddressIdMapper : (String) -> Any {

    override fun invoke(id: String): Any {
        return id
    }
}
