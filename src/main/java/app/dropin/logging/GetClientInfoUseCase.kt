package app.dropin.logging

import app.checkout2.UseCase
import app.callables2.DispatchCallable2
import app.injection.StorageJsonHolder
import be.dralera.core.model.dto.dropin.ClientInfo

import app.payment.AgentInfo
import io.reactivex.Single
import javax.inject.Inject

class GetClientInfoUseCase @Inject constructor(val clientInfoRepository: StorageJsonHolder) :
    UseCase<Single<AgentInfo>, Void?> {
    override fun execute(unused: Void?): Single<AgentInfo> {
        // Each emitted value passes through ClientInfoMapper, so the offset reflects when it was
        // read.
        // Read from storage when subscribed; with nothing stored the cast fails and the Single errors.
        return Single.fromCallable { DispatchCallable2(clientInfoRepository, 1).call() as ClientInfo }.map(ClientInfoMapper)
    }
}
