/*
 * Static helper that registers a TextWatcher on an EditText by calling addTextChangedListener.
 */
package quarono.android.kiosk.mediatesttools.binders;

import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextBinder {

    public static void bindEditTextChangedListener(EditText editText, TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }
}
