package conditions

/**
 * Selects the delivery rows (service, time slot) when loading home components.
 */
object DeliveryCondition : HomeCondition {
    override val key: String = "delivery"
}
