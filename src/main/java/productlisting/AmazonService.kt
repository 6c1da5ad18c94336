package productlisting

/**
 * The backend service whose errors a request reads; errorType is the server error type that
 * service reports.
 */
enum class AmazonService(val errorType: String) {
    PRODUCT("ProductError")
}
