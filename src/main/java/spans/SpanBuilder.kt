/*
 * Wraps text (null becomes empty) in a spannable builder and, on build, colours each
 * non-overlapping occurrence of the keyword.
 */
package spans

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Text in which [build] colours every occurrence of [keyword] in the colour given to [applyStyle]. */
class SpanBuilder(text: CharSequence?) : SpannableStringBuilder(text ?: "") {
    var keyword: String? = null
    private var color = DEFAULT_STYLE

    fun applyStyle(color: Int) {
        this.color = color
    }

    fun build(): SpanBuilder {
        val word = keyword
        if (!word.isNullOrEmpty()) {
            val text = toString()
            // Matching runs on a string snapshot and resumes after each hit, so in "aaa" the
            // keyword "aa" is coloured at 0..2 only. Each call to build adds new spans on top of
            // earlier ones.
            var start = text.indexOf(word)
            while (start >= 0) {
                setSpan(ForegroundColorSpan(color), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(word, start + word.length)
            }
        }
        return this
    }

    companion object {
        const val DEFAULT_STYLE = 0xFF7151FE.toInt()
    }
}
