package app.renmeno

import cw0.c_2

internal class ShowProgressAction(
    private val viewModel: RenmeNoViewModel
) : Function1<@ParameterName(name = "it") c_2, Unit> {

    /**
     * Marks the screen busy; the c_2 argument is never read.
     */
    override fun invoke(it: c_2) {
        viewModel.inProgress.postValue(true)
    }
}
