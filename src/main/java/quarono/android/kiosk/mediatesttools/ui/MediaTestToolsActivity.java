package quarono.android.kiosk.mediatesttools.ui;

import adapter.MediaTestAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import navigation.BackPressedEvent;

import D3.p_2;

import player.ClickHandler;
import app.player.video.VideoPlayerFragment;

import app.media.di.VlcMediaManager;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import i.J_2;

import java.util.Iterator;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.R;
import quarono.android.kiosk.eventing.events.subscribers.v2.MainProcessSubscriber;
import quarono.android.kiosk.eventing.events.subscribers.v2.MediaController;

import app.bridge.EventBridge;

/**
 * Test screen that lists the media tests and registers its subscribers on the shared event hub
 * from AppContext.
 */
public class MediaTestToolsActivity extends AppCompatActivity {

    public static final int INITIAL_STATE = 0;

    public RecyclerView recyclerView;
    public final EventBridge subscriptionManager = AppContext.instance.eventHub;

    /**
     * super is not called, so back does not finish the activity here; it is only posted as a
     * BackPressedEvent.
     */
    @Override
    public final void onBackPressed() {
        EventBus.getDefault().post(new BackPressedEvent());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_test_tools);
        J_2 actionBarHelper = m();
        if (!actionBarHelper.s) {
            actionBarHelper.s = true;
            actionBarHelper.H(false);
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.logRecyclerView);
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(0));

        String[] stringArray = getResources().getStringArray(R.array.mediaTests);
        // One row per entry in R.array.mediaTests; clicks go to a ClickHandler that starts in
        // INITIAL_STATE.
        MediaTestAdapter testAdapter = new MediaTestAdapter(this, stringArray, new ClickHandler(INITIAL_STATE, this));
        this.recyclerView.setAdapter(testAdapter);

        // Registered through the hub, not directly on the bus, so onDestroy can find and
        // unregister it.
        final MainProcessSubscriber mainHandler = new MainProcessSubscriber();
        this.subscriptionManager.register(mainHandler);

        // Resolve the media manager from the global Koin container
        p_2 receiverRegistration = d6.a_2.b;
        // Koin must be started before this activity is created; otherwise creation fails here
        // instead of returning a null manager.
        if (receiverRegistration == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        m6.a_2 scopeRegistry = (m6.a_2) receiverRegistration.m_3;
        KClass kClass = Reflection.getOrCreateKotlinClass(VlcMediaManager.class);
        // VlcMediaManager is looked up by class with no qualifier or parameters, and the
        // controller is registered for events.
        final MediaController controller = new MediaController((VlcMediaManager) scopeRegistry.b.c(kClass, null, null), null);
        this.subscriptionManager.register(controller);

        FragmentManager fragmentManager = getSupportFragmentManager();
        B1.a_2 fragmentTransaction = new B1.a_2(fragmentManager);
        fragmentTransaction.e(R.id.loadingFragmentContainer, new VideoPlayerFragment(), null, 1);
        fragmentTransaction.d(false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBridge bridge = this.subscriptionManager;
        // Unregisters every subscriber the shared hub tracks, not only the two added above, then
        // empties the list.
        Iterator it = bridge.subscribers.iterator();
        while (it.hasNext()) {
            bridge.eventBus.unregister(it.next());
        }
        bridge.subscribers.clear();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Removes the activity itself from both the hub and the default bus when it stops.
        this.subscriptionManager.unregister(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        // Gives the player fragment a back-reference to this activity as soon as it is attached.
        if (fragment instanceof VideoPlayerFragment) {
            VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) fragment;
            videoPlayerFragment.mediaTestToolsActivity = this;
        }
    }
}
