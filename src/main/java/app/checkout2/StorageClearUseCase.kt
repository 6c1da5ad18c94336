package app.checkout2

import app.storage.KeyValueStorage
import java.util.concurrent.Callable
import javax.inject.Inject

class StorageClearUseCase @Inject constructor(
    private val storage: KeyValueStorage
) : UseCase<aw0.b_2, Void?> {
    override fun execute(params: Void?): aw0.b_2 {
        // Params are ignored; clear() is wrapped in a Callable rather than called here.
        return kw0.d_2(Callable { storage.clear() }, 1)
    }
}
