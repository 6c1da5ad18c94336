/*
 * Function adapter that writes each received slot day list into the given MutableLiveData, which
 * must happen on the main thread.
 */
package timeslot

import androidx.lifecycle.MutableLiveData
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay

class LiveDataSetterReference(private val liveData: MutableLiveData<List<SlotDay>>) : Function1<List<SlotDay>, Unit> {
  override fun invoke(p1: List<SlotDay>) {
    liveData.value = p1
  }
}
