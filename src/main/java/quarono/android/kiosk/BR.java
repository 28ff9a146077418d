/*
 * SipOptionsLayoutBindingImpl compares setVariable's id against sipViewModel and passes it to
 * notifyPropertyChanged.
 */
package quarono.android.kiosk;

/**
 * The binding variable ids of the app's layouts (normally generated): 0 stands for every property,
 * 1 is the sipViewModel variable of the SIP test page layouts.
 */
public class BR {
    public static final int _all = 0;

    public static final int sipViewModel = 1;
}
