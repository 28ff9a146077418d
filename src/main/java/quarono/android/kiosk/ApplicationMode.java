package quarono.android.kiosk;

/**
 * Mode the application runs in.
 */

public enum ApplicationMode {

    /**
     * Constant names are lower case, so Enum.valueOf accepts only lower-case text.
     */
    managed,

    standalone
}
