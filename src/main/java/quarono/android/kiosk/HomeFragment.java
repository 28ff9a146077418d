/*
 * Shows the device serial number and the current network IP on the home screen, and opens settings
 * when the configure view is tapped. onCreate builds both display strings before any view exists,
 * and onCreateView copies them into the TextViews. Later changes come from the EventBus
 * network-state handler and the phone-state permission result, which rewrite the cached strings
 * and then the views. A connectivity broadcast receiver is registered in onStart and unregistered
 * in onStop, so those two calls must stay paired.
 */
package quarono.android.kiosk;

import android.Manifest;
import androidx.fragment.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import quarono.android.kiosk.eventing.events.main.NetworkStateChangeEvent;
import quarono.android.kiosk.models.DeviceInfo;
import quarono.android.kiosk.models.NetworkAdapter;
import quarono.android.kiosk.settings.SettingsActivity;
import quarono.android.kiosk.system.SystemUtils;

public class HomeFragment extends Fragment implements View.OnClickListener
{

    private TextView serialNumberView;
    private TextView networkIpView;
    private BroadcastReceiver mNetworkReceiver;
    private String serialNumber;
    private String networkIp;

    private String serialNumberPrefix;
    private String networkIpPrefix;
    private String networkNotAvailable;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        serialNumberPrefix = getResources().getString(R.string.serial_number_view);
        networkIpPrefix = getResources().getString(R.string.network_ip_view);
        // Precomputed full label for the no-network case, so the event handler can show it without
        // another lookup.
        networkNotAvailable = networkIpPrefix + " " + getResources().getString(R.string.network_ip_not_available);

        // Computed here, before any view exists; onCreateView only copies the finished string into
        // its view.
        serialNumber = serialNumberPrefix + " " + SystemUtils.getDeviceSerialNumber();
        updateNetworkIP();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.home_view, container, false);
        TextView settings = (TextView) v.findViewById(R.id.home_configure);
        settings.setOnClickListener(this);

        serialNumberView = (TextView) v.findViewById(R.id.home_serial_number);
        serialNumberView.setText(serialNumber);

        networkIpView = (TextView) v.findViewById(R.id.home_ip_address);
        networkIpView.setText(networkIp);


        return v;
    }


    private void updateNetworkIP() {
        StringBuilder sb = new StringBuilder();

        DeviceInfo deviceInfo = SystemUtils.getDeviceInfo(getActivity());

        // Prefer the wired address, fall back to the wireless one
        String networkIP = deviceInfo.getWiredIP();
        if (networkIP == null || networkIP.isEmpty()) {
            networkIP = deviceInfo.getWirelessIP();
        }

        if (networkIP == null || networkIP.isEmpty()) {
            sb.append(networkNotAvailable);
        } else {
            sb.append(networkIpPrefix).append(" ").append(networkIP);
        }

        networkIp = sb.toString();
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // A new receiver is created on each start; onStop unregisters this same instance, so each
        // start/stop pair leaves no receiver registered.
        mNetworkReceiver = new NetworkStateReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        getActivity().registerReceiver(mNetworkReceiver, filter);
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onStop()
    {
        super.onStop();

        getActivity().unregisterReceiver(mNetworkReceiver);
    }

    @Override
    public void onClick(View v)
    {
        // Any click routed to this listener opens settings, and only the configure view is wired
        // to it.
        startActivity(new Intent(getActivity(), SettingsActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleNetworkStateChangeEvent(NetworkStateChangeEvent event)
    {
        // Adapter None skips the device lookup and shows the not-available label directly; any
        // other adapter re-reads the wired and wireless IPs.
        if (event.getNetworkAdapter().equals(NetworkAdapter.None))
        {
            networkIp = networkNotAvailable;
        } else {
            updateNetworkIP();
        }

        // The event can arrive before onCreateView has set the view, in which case only the cached
        // string is updated and onCreateView shows it later.
        if (networkIpView != null)
        {
            networkIpView.setText(networkIp);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 300 is handled; any other code has no effect.
        switch (requestCode)
        {
            // Phone state permission request
            case 300:
                // Requires the first permission to be READ_PHONE_STATE and granted. The serial is
                // then read again and the view refreshed.
                if(permissions.length > 0 && grantResults.length > 0
                        && permissions[0].equals(Manifest.permission.READ_PHONE_STATE) && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    serialNumber = serialNumberPrefix + " " + SystemUtils.getDeviceSerialNumber();
                    serialNumberView.setText(serialNumber);
                }
        }
    }

}
