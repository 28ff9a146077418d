package quarono.android.kiosk.settings;

import android.content.Context;
import android.preference.EditTextPreference;
import android.util.AttributeSet;

@SuppressWarnings({"unused", "WeakerAccess"})
public class StartupUrlDialogPreference extends EditTextPreference {

    public StartupUrlDialogPreference(final Context context) {
        super(context);
    }

    public StartupUrlDialogPreference(
        final Context context, final AttributeSet attrs,
        @SuppressWarnings("SameParameterValue") final int defStyleAttr,
        @SuppressWarnings("SameParameterValue") final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public StartupUrlDialogPreference(final Context context, final AttributeSet attrs,
        final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StartupUrlDialogPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void setText(final String text) {
        String editedText = text;

        if ((editedText != null) && (!editedText.isEmpty())) {
            // Any value already containing "://" keeps whatever scheme it has.
            if (!editedText.contains("://")) {
                editedText = "http://".concat(editedText);
            }
        }

        super.setText(editedText);
    }
}
