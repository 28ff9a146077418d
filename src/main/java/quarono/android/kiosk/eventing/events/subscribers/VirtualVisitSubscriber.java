package quarono.android.kiosk.eventing.events.subscribers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import quarono.android.kiosk.eventing.events.IncomingEvent;
import quarono.android.kiosk.models.VirtualVisits;

public class VirtualVisitSubscriber {
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void handleVideoChatInvite(IncomingEvent.VirtualVisitEvent event) {
      // Null events are ignored. Otherwise both URLs are wrapped in a VirtualVisits model and
      // posted on the default EventBus.
      if (event != null) {
         VirtualVisits visits = new VirtualVisits(event.getHttpUrl(), event.getWebviewUrl());
         EventBus.getDefault().post(visits);
      }

   }
}
