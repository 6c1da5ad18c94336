package start;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Play's review library on a host without the Play Store: its factory gives the library's own
 * FakeReviewManager, which answers every request with a review flow; the activities that a flow
 * was launched over are kept for the test.
 */
@Implements(ReviewManagerFactory.class)
public class PlayWithoutStore {

    public static final List<Activity> launchedOver = new ArrayList<>();

    @Implementation
    public static ReviewManager create(Context context) {
        return new FakeReviewManager(context) {
            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                launchedOver.add(activity);
                return super.launchReviewFlow(activity, reviewInfo);
            }
        };
    }
}
