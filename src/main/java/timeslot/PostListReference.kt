/*
 * Posts each list it receives to the LiveData, so it works from any thread.
 */
package timeslot

import androidx.lifecycle.MutableLiveData

internal class PostListReference(private val data: MutableLiveData<List<Any>>) : (List<Any>) -> Unit {

  override fun invoke(list: List<Any>) {
    data.postValue(list)
  }
}
