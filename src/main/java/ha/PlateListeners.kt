package ha

import android.content.Context
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Types each key of [keyboard] into [input] at the cursor of [field]; the delete key removes the character before it,
 * and a swipe down leaves the field, which closes the keyboard.
 */
class PlateActionListener(
    private val input: EditText,
    private val field: EditText,
    @Suppress("UNUSED_PARAMETER") keyboard: PlateKeyboardView
) : KeyboardView.OnKeyboardActionListener {
    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        val cursor = field.selectionStart.takeIf { it >= 0 } ?: input.length()
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (cursor > 0) input.text.delete(cursor - 1, cursor)
        } else {
            input.text.insert(cursor, primaryCode.toChar().toString())
        }
    }

    override fun onPress(primaryCode: Int) {}

    override fun onRelease(primaryCode: Int) {}

    override fun onText(text: CharSequence?) {}

    override fun swipeLeft() {}

    override fun swipeRight() {}

    override fun swipeDown() = field.clearFocus()

    override fun swipeUp() {}
}

/** Opens the plate keyboard in place of the system keyboard while [input] has focus, and closes it after. */
class PlateFocusListener(private val input: EditText, private val keyboard: PlateKeyboardView) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            (input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(input.windowToken, 0)
            keyboard.show(input)
        } else {
            keyboard.hide()
        }
    }
}

/** Back leaves the plate field (which closes its keyboard) instead of the screen. */
class PlateKeyListener(private val input: EditText) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || !input.hasFocus()) return false
        if (event.action == KeyEvent.ACTION_UP) input.clearFocus()
        return true
    }
}

/** A touch focuses the plate field without the system keyboard. */
class PlateTouchListener(private val input: EditText) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        input.showSoftInputOnFocus = false
        return false
    }
}
