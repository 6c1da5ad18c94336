package personalinfo2

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to setupInitialData taking one argument; invoke casts receiver, so it must be an
 * PersonalInfoViewModel or the call throws.
 */
class SetupInitialDataFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, PersonalInfoViewModel::class.java, "setupInitialData", "setupInitialData(Lpersonalinfo2/PersonalInfoViewModel\$AccountModelInitialData;)V", 0), Function1<PersonalInfoViewModel.AccountModelInitialData, Any?> {
    override fun invoke(initialData: PersonalInfoViewModel.AccountModelInitialData): Any? {
        // Hands the initial data to the view model, which keeps it for the form
        return (receiver as PersonalInfoViewModel).setupInitialData(initialData)
    }
}
