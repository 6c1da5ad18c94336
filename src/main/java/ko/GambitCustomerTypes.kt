package ko

/**
 * The ad server's customer segment for each account customer type. A customer type missing here
 * (a guest has none) sends no segment.
 */
object GambitCustomerTypes {
    @JvmField
    val CUSTOMER_TYPE_MAP: Map<String, String> = mapOf(
        "Individual" to "b2c",
        "Company" to "b2b",
    )
}
