package app.dropin.logging

import app.checkout2.UseCase
import app.injection.StorageJsonHolder
import app.payment.AgentInfo
import javax.inject.Inject

class GetClientInfoUseCase @Inject constructor(val clientInfoRepository: StorageJsonHolder) :
    UseCase<aw0.x_2<AgentInfo>, Void?> {
    override fun buildUseCase(unused: Void?): aw0.x_2<AgentInfo> {
        // Each emitted value passes through ClientInfoMapper, so the offset reflects when it was
        // read.
        return pw0.s_2(clientInfoRepository.getValue(), ClientInfoMapper)
    }
}
