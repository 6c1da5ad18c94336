/*
 * Passes the event list from the pair to FieldListUpdater.update, ignoring the Boolean.
 */
package checkout2

class FieldsListHandler(val handler: FieldListUpdater) :
    (Pair<List<ValidationFieldEvent>, Boolean>) -> Unit {
  override fun invoke(p1: Pair<List<ValidationFieldEvent>, Boolean>) {
    handler.update(p1.first)
  }
}
