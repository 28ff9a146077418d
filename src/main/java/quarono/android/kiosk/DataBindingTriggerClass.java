/*
 * Declares an empty public class with no fields or methods.
 */
package quarono.android.kiosk;

@SuppressWarnings({"WeakerAccess"})
public class DataBindingTriggerClass {
}
