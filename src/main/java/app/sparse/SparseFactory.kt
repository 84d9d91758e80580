package app.sparse

import android.util.SparseArray
import android.util.SparseIntArray

/** Creates an empty sparse array; kind 0 gives one holding int values. */
class SparseFactory(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> SparseIntArray()
        else -> SparseArray<Any>()
    }
    /**
     * These are shared factories, but every invocation still returns a new, empty array.
     */
    companion object {
        val INT_ARRAY = SparseFactory(0)
        val SPARSE_ARRAY = SparseFactory(1)
    }
}
