/*
 * When the flag is true, reloads the full user info through the receiver's repository and drops
 * the value; otherwise completes at once.
 */
package app.user

import io.reactivex.Completable

class ExecuteCompletableFunction(private val receiver: UserInfoUpdateCheckUseCase) : Function1<Boolean, Completable> {
    override fun invoke(isoCodeChanged: Boolean): Completable =
        if (isoCodeChanged)
            receiver.userInfoRepository.getFullUserInfo().ignoreElement()
        else
            Completable.complete()
}
