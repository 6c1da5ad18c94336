package app.links2

data class CustomScalar(
    val type: Map<String, Any>?
)
