package quarono.android.kiosk.eventing.events.main;

import android.content.Context;

/**
 * Event carrying a Context for a policy refresh, next to a refresh action string constant.
 */
public class PolicyRefreshEvent
{
  public static final String ACTION = "quarono.refreshpolicy";
  private final Context context;

  public PolicyRefreshEvent(Context context)
  {
    this.context = context;
  }

  public final Context getContext()
  {
    return context;
  }
}
