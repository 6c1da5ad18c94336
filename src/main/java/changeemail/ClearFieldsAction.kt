package changeemail

class ClearFieldsAction(private val viewModel: ChangeEmailViewModel) : Function1<cw0.c_2, Unit> {

    override fun invoke(it: cw0.c_2) {
        // Clears every inline field error; the received value is not read.
        viewModel.fieldErrors.forEach { it.value.value = null }
    }
}
