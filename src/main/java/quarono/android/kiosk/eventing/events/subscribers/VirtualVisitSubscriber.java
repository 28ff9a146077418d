package quarono.android.kiosk.eventing.events.subscribers;

import U5.c_2;
import U5.h_2;

import org.greenrobot.eventbus.ThreadMode;

import quarono.android.kiosk.eventing.events.IncomingEvent;
import quarono.android.kiosk.models.VirtualVisits;

public class VirtualVisitSubscriber {
   @h_2(
      threadMode = ThreadMode.MAIN
   )
   public void handleVideoChatInvite(IncomingEvent.VirtualVisitEvent event) {
      // Null events are ignored. Otherwise both URLs are wrapped in a VirtualVisits model and
      // handed to c_2.b().e.
      if (event != null) {
         VirtualVisits visits = new VirtualVisits(event.getHttpUrl(), event.getWebviewUrl());
         c_2.b().e(visits);
      }

   }
}
