package accountdetails

// Callback that does nothing.
object UnitAction : () -> Unit {

    override fun invoke() {

    }
}
