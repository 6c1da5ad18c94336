/*
 * Groups five loyalty-related use cases into one injectable holder, so a consumer can take them as
 * a single dependency.
 */
package app.loyalty12

import app.checkout2.SupportPhoneNumberUseCase
import app.inject.factory.JoinLoyaltyUseCase
import app.inject.factory.UpdateLoyaltyLevelUseCase
import app.loyalty4.LoyaltyProfileSource
import app.user.GetUserInfoObservableUseCase
import javax.inject.Inject

/**
 * Holds no logic; callers read each public constructor property directly.
 */
class LoyaltyUseCases @Inject constructor(val chooseLoyaltyLevelUseCase: JoinLoyaltyUseCase,
                                          val getSupportPhoneNumberUseCase: SupportPhoneNumberUseCase,
                                          val getCurrentProfileTypeUseCase: LoyaltyProfileSource,
                                          val updateLocalUserInfoUseCase: GetUserInfoObservableUseCase,
                                          val setLoyaltyLevelUseCase: UpdateLoyaltyLevelUseCase)
