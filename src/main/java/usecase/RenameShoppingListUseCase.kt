package usecase

import app.ui.textfield.TextFieldHelper
import javax.inject.Inject
import repository.ShoppingListRepository
import synomex.interactor2.LoginStateChecker
import synomex.interactor2.UserCartProvider

class RenameShoppingListUseCase @Inject constructor(
    private val checkLoginStateUseCase: LoginStateChecker,
    private val getUserCartUseCase: UserCartProvider,
    private val shoppingListRepository: ShoppingListRepository
) {

    /**
     * Like create and delete, the login state picks the customer path and the user's cart id is the
     * unit; an exception from either lookup propagates and the list keeps its name.
     */
    suspend operator fun invoke(
        listId: String,
        listName: String
    ) {
        val loginState = TextFieldHelper.accessLabel(
            checkLoginStateUseCase.isLoggedIn()
        )

        val cartId = getUserCartUseCase.getUserCart().cartId

        shoppingListRepository.renameShoppingList(
            customerId = loginState,
            unitId = cartId,
            listId = listId,
            newName = listName
        )
    }
}
