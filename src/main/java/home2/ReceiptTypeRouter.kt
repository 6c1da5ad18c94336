package home2

import io.reactivex.Completable

class ReceiptTypeRouter(private val useCase: DralaLorTeaserUseCase) : (String) -> Completable {
    override fun invoke(type: String): Completable =
        if (!DralaLorTeaserUseCase.RECEIPT_TYPES.contains(type)) {
            val teaser = useCase.mapper.map(type)
            // Caches the teaser as the receipts state.
            useCase.dralaLorTeaserRepository.getReceiptDetailUseCase(teaser)
        } else {
            // Empties the cached receipts state.
            useCase.dralaLorTeaserRepository.getReceiptTypeUseCase()
        }
}
