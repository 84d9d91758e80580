/*
 * Replacement for the publisher's network library (not served): runs a request off the main thread and hands back
 * its data or its failure.
 */
package request

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

sealed class RequestResult<out T>

class RequestSuccess<T>(val data: T) : RequestResult<T>()

class RequestFailure(val error: Throwable) : RequestResult<Nothing>()

class RequestHelper {
    suspend fun <T> request(block: suspend () -> T, callback: (Throwable) -> Unit): RequestResult<T> = try {
        RequestSuccess(withContext(Dispatchers.IO) { block() })
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        callback(e)
        RequestFailure(e)
    }
}
