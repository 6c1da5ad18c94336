package app.sortfilter

import app.categories2.CategoryRepository
import app.checkout2.UseCase
import events.filter.UseFilterEvent
import listitem.ListItem2
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class CategoryLoader @Inject constructor(private val categoryRepository: CategoryRepository) :
    UseCase<Single<UseFilterEvent>, Pair<String?, List<ListItem2>>> {

    override fun execute(params: Pair<String?, List<ListItem2>>): Single<UseFilterEvent> {
        val selectedValues = Single.fromCallable {
            categoryRepository.getFilterMap(params.second)
        }
        val value = params.first
        // Emits only once both sources succeed. With a null category, or no chain from the
        // repository, the chain side is an empty list.
        return Single.zip(
            selectedValues,
            value?.let {
                categoryRepository.getCategoryChain(value)?.let {
                    // A chain entry with no category maps to "", so the name list keeps the same
                    // length as the chain.
                    it.flattenAsObservable { list -> list }
                        .map { data -> data.category?.nonLocalizedName.orEmpty() }
                        .toList()
                }
            } ?: Single.just(emptyList()),
            object : BiFunction<Map<String, String>, List<String>, UseFilterEvent> {
                override fun apply(first: Map<String, String>, second: List<String>) =
                    UseFilterEvent(second, first)
            }
        )
    }
}
