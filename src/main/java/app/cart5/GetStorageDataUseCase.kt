package app.cart5

import app.checkout2.UseCase
import app.synomex.SerialTaskCallable
import app.storage.KeyValueStorage
import javax.inject.Inject

class GetStorageDataUseCase @Inject constructor(
    val storage: KeyValueStorage
) : UseCase<Void?, Any> {

    override fun execute(param: Void?): Any {
        // The parameter is never read. The callable receives this use case and the number 4.
        return pw0.p_2(SerialTaskCallable(this, 4))
    }
}
