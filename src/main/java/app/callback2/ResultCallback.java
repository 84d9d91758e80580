/*
 * Callback contract for a request's result: whether everything was granted, plus the granted and
 * denied lists.
 */
package app.callback2;

import java.util.ArrayList;

public interface ResultCallback {
    void onResult(boolean allGranted, ArrayList grantedList, ArrayList deniedList);
}
