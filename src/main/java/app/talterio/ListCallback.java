/*
 * Callback that receives a result list, a RequestException, or neither.
 */
package app.talterio;

import java.util.ArrayList;

public interface ListCallback<T> {

    void deliver(ArrayList<T> result, RequestException exception);

}
