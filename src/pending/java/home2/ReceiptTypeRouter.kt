package home2

import io.reactivex.Completable

class ReceiptTypeRouter(private val useCase: DralaLorTeaserUseCase) : (String) -> Completable {
    override fun invoke(type: String): Completable =
        if (!DralaLorTeaserUseCase.RECEIPT_TYPES.contains(type)) {
            val teaser = useCase.mapper.map(type)
            useCase.dralaLorTeaserRepository.saveTeaser(teaser)
        } else {
            useCase.dralaLorTeaserRepository.clearTeaser()
        }
}
