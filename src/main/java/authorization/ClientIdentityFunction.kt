package authorization

object ClientIdentityFunction : (String) -> Any? {

    override infix fun invoke(flag: String): Any? {
        // Maps the client-credentials device id setting before the default of true applies.
        return androidx.recyclerview.widget.f_2.f(flag, "it", flag)
    }
}
