/*
 * Data binding for one day of time slots that exposes a container for the times and views for the
 * start and end time. Abstract setters let the concrete binding receive the day and the selected
 * hour and minute.
 */
package app.checkout.timeslot;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay;

public abstract class SlotDayBinding extends ViewDataBinding {
  public abstract void setSelectedHour(Integer selectedHour);

  public abstract void setSelectedMinute(Integer selectedMinute);

  public final LinearLayout timesContainer;

  public final TextView startTimeView;

  public final TextView endTimeView;

  public SlotDay slotDay;

  public Integer selectedHour;

  public Integer selectedMinute;

  public abstract void setSlotDay(SlotDay slotDay);

  public SlotDayBinding(View root, LinearLayout timesContainer, TextView startTimeView, TextView endTimeView, Object any) {
    // The last argument goes to ViewDataBinding as the binding component, and 0 means the binding
    // tracks no observable fields.
    super(any, root, 0);
    this.startTimeView = startTimeView;
    this.endTimeView = endTimeView;
    this.timesContainer = timesContainer;
  }

  /** The bound day, under the name its holder's click handler reads. */
  public SlotDay getDay() {
    return slotDay;
  }
}
