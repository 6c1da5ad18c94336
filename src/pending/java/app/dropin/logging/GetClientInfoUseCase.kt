package app.dropin.logging

import app.checkout2.UseCase
import app.injection.StorageJsonHolder
import app.payment.AgentInfo
import io.reactivex.Single
import javax.inject.Inject

class GetClientInfoUseCase @Inject constructor(val clientInfoRepository: StorageJsonHolder) :
    UseCase<Single<AgentInfo>, Void?> {
    override fun execute(unused: Void?): Single<AgentInfo> {
        // Each emitted value passes through ClientInfoMapper, so the offset reflects when it was
        // read.
        return clientInfoRepository.getValue().map(ClientInfoMapper)
    }
}
