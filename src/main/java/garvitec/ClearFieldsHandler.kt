package garvitec

/**
 * Clears every field's error message; the argument is ignored.
 */
class ClearFieldsHandler(private val viewModel: GarviTecViewModel) : Function1<cw0.c_2, kotlin.Unit> {
    override fun invoke(p1: cw0.c_2) {
        viewModel.fieldErrorsByName.forEach { it.value.value = null }
    }
}
