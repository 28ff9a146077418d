/*
 * Turns connectivity broadcasts into NetworkStateChangeEvent posts on the default EventBus. Each
 * broadcast is logged first. When it carries extras, the active network decides the adapter: its
 * type name when connected or connecting, otherwise None.
 */
package quarono.android.kiosk;

import org.greenrobot.eventbus.EventBus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.logging.LogcatPrinter;
import app.logging.level.InfoLogCategory;

import quarono.android.kiosk.eventing.events.main.NetworkStateChangeEvent;
import quarono.android.kiosk.models.NetworkAdapter;

public class NetworkStateReceiver extends BroadcastReceiver
{
  public final EventBus eventBus = EventBus.getDefault();

  @Override
  public final void onReceive(Context context, Intent intent)
  {
    LogcatPrinter.instance.log(this, InfoLogCategory.INFO, "Network State change", null);
    // Broadcasts without extras are logged but post no event.
    if (intent.getExtras() != null)
    {
      ConnectivityManager connectivityManager = (ConnectivityManager) context
        .getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
      if (networkInfo != null && networkInfo.isConnectedOrConnecting())
      {
        // The adapter is matched by the network's type name string through NetworkAdapter.valueOf.
        eventBus.post(new NetworkStateChangeEvent(NetworkAdapter.valueOf(networkInfo.getTypeName())));
      }
      else
      {
        eventBus.post(new NetworkStateChangeEvent(NetworkAdapter.None));
      }
    }
  }
}
