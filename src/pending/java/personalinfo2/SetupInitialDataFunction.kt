package personalinfo2

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to setupInitialData taking one argument; invoke casts receiver, so it must be an
 * AccountViewModel or the call throws.
 */
class SetupInitialDataFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, AccountViewModel::class.java, "setupInitialData", "setupInitialData(Lbe/dralera/feature/ibiza/personal/info/account/ui/AccountViewModel\$AccountModelInitialData;)V", 0), Function1<AccountViewModel.AccountModelInitialData, Unit> {
    override fun invoke(initialData: AccountViewModel.AccountModelInitialData) {
        // Fills the account form from the initial data, picks a default phone prefix, tracks the user's status and sets the screen title
        (receiver as AccountViewModel).setupInitialData(initialData)
    }
}
