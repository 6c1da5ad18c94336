package synomex.interactor

import javax.inject.Inject
import synomex.interactor2.LoginStateChecker
import synomex.repository.RecipeRepository

class LoginGatedRepositoryHolder @Inject constructor(
    private val checkLoginStateUseCase: LoginStateChecker,
    private val repository: RecipeRepository
)
