/*
 * Converts a setting string to a Boolean: only "true", in any letter case, gives true.
 */
package checkout.timeslot

object BooleanSettingParser : Function1<String, Boolean> {
    override fun invoke(input: String): Boolean {
        return input.toBoolean()
    }
}
