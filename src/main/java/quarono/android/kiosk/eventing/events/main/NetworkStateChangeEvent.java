/*
 * Event carrying the NetworkAdapter chosen by NetworkStateReceiver. It is None when no network is
 * connected or connecting, and it is fixed at construction.
 */
package quarono.android.kiosk.eventing.events.main;

import quarono.android.kiosk.models.NetworkAdapter;

public class NetworkStateChangeEvent
{
  private final NetworkAdapter networkAdapter;

  public NetworkStateChangeEvent(NetworkAdapter networkAdapter)
  {
    this.networkAdapter = networkAdapter;
  }

  public final NetworkAdapter getNetworkAdapter()
  {
    return networkAdapter;
  }
}
