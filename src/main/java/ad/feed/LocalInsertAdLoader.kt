package ad.feed

import ad.core.AdResult
import ad.core.AdResultError
import ad.core.AdResultSuccess
import ad.core.InsertAdLoader
import ad.repository.AdRepositoryProvider
import ad.repository.local.LoadRandomInsertBlock
import ad.repository.local.LocalAdRepository
import ad.result.AdCoroutines
import ad.result.AdLoadFailure
import ad.result.AdLoadSuccess
import android.app.Activity
import com.hncj.android.ad.repository.localcache.AdLoopPlayCache
import feedback.dialog.AdLog

class LocalInsertAdLoader : InsertAdLoader {

    override suspend fun loadLocalInsertAd(activity: Activity): AdResult {

        // This gate is checked before the repository is touched. When it refuses, error code 200
        // is returned and nothing is loaded.
        if (!AdLoopPlayCache.canLoadLocalInsert()) {
            AdLog.log(TAG, "local insert ad can not load this time. skip.")
            return AdResultError(200, "local insert ad can not load this time. skip.")
        }
        AdLog.log(TAG, "start to local random insert ad.")

        // Throws ClassCastException if the provider currently supplies any other repository type.
        val repository = AdRepositoryProvider.get() as LocalAdRepository
        when (val dataResult = AdCoroutines.executeRequest(LoadRandomInsertBlock(repository, null))) {
            is AdLoadSuccess -> {
                AdLog.log(TAG, "local random insert ad load success.")
                return AdResultSuccess(data = LocalInsertAdHolder(insert = dataResult.data))
            }

            is AdLoadFailure -> {
                AdLog.log(
                    TAG,
                    "local random random insert ad load failed, code ${dataResult.error.code}, message ${dataResult.error.message}"
                )
                // The repository's own error code is only logged. Callers always get -5 along with
                // the passed-through message.
                return AdResultError(-5, dataResult.error.message)
            }

            else -> {
                // executeRequest is expected to yield only success or failure. Any other result
                // throws IllegalStateException.
                error("should not reached.")
            }
        }
    }

    companion object {
        private const val TAG = "CJAdSdk.AdLoad.Feed"
    }
}
