package lookup;

import android.util.SparseArray;

/** Names of the app's binding variable ids (BR): only the generated "_all". */
public class BrLookup {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
        keys.put(0, "_all");
    }
}
