/*
 * Holds a single public string constant whose value is add_fragment.
 */
package quarono.android.kiosk.util;

public class LinphoneUtils {
  public static final String ADD_FRAGMENT = "add_fragment";
}
