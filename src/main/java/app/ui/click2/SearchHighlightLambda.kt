package app.ui.click2

import search.SpecialSearchBean
import com.meltezo.map.ui.adapter.SpecialSearchAdapter
import spans.SpanBuilder

/**
 * Puts a result's title into the span builder with the adapter's keyword as the one to colour.
 */
class SearchHighlightLambda(
    private val adapter: SpecialSearchAdapter,
    private val bean: SpecialSearchBean
) : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        builder.append(bean.title)
        builder.keyword = adapter.keyword
    }
}
