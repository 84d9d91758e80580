/*
 * Supplies search adapters; each call builds a new SearchAdapter.
 */
package app.map.callbacks

import com.meltezo.map.ui.adapter.SearchAdapter

object SearchAdapterFactory : () -> SearchAdapter {
    override fun invoke(): SearchAdapter {
        return SearchAdapter()
    }
}
