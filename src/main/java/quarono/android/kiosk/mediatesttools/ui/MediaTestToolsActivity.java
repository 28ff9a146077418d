/*
 * Hosts the media test tools screen: a horizontal list of test options from a string array, a
 * video player fragment, and two extra event subscribers registered with the shared event bridge.
 * onCreate sets the global media-tools flag and registers the subscribers. onDestroy unregisters
 * exactly those two and clears the flag, so these two methods must stay paired.
 */
package quarono.android.kiosk.mediatesttools.ui;

import quarono.android.kiosk.mediatesttools.adapter.MediaToolsOptionsAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import quarono.android.kiosk.mediatesttools.events.MediaToolsOnBackPressedEvent;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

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

import androidx.appcompat.app.ActionBar;

import java.util.Iterator;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.Constants;
import quarono.android.kiosk.R;
import quarono.android.kiosk.eventing.events.subscribers.v2.MainProcessSubscriber;
import quarono.android.kiosk.eventing.events.subscribers.v2.MediaController;

import app.bridge.EventBridge;

public class MediaTestToolsActivity extends AppCompatActivity {

    public static final int INITIAL_STATE = 0;

    /**
     * Assigned in onCreate; it is null before that runs.
     */
    public RecyclerView recyclerView;
    /**
     * Taken from the application-wide instance when the activity is constructed, so
     * AppContext.instance must already be set by then.
     */
    public final EventBridge subscriptionManager = AppContext.instance.eventHub;
    /**
     * Kept in fields so that onDestroy unregisters the same instances that onCreate registered.
     */
    private MainProcessSubscriber mainHandler;
    private MediaController controller;

    @Override
    public final void onBackPressed() {
        // Back presses are posted as an event instead of calling super, so the default back
        // behaviour does not run here; subscribers to that event decide what happens.
        EventBus.getDefault().post(new MediaToolsOnBackPressedEvent());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // While the tools are open, the players report to these test pages instead of the web page.
        Constants.isMediaToolsEnabled = true;
        setContentView(R.layout.activity_media_test_tools);
        ActionBar actionBarHelper = getSupportActionBar();
        if (actionBarHelper != null) {
            actionBarHelper.hide();
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.logRecyclerView);
        this.recyclerView = recyclerView;
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));

        String[] stringArray = getResources().getStringArray(R.array.mediaTests);
        MediaToolsOptionsAdapter testAdapter = new MediaToolsOptionsAdapter(this, stringArray, new ClickHandler(INITIAL_STATE, this));
        this.recyclerView.setAdapter(testAdapter);

        mainHandler = new MainProcessSubscriber();
        this.subscriptionManager.register(mainHandler);

        // Resolve the media manager from the global Koin container
        Koin receiverRegistration = GlobalContext.INSTANCE.getOrNull();
        if (receiverRegistration == null) {
            // Throws if Koin was not started; by this point the media-tools flag is already set
            // and the first subscriber is registered.
            throw new IllegalStateException("KoinApplication has not been started");
        }
        Scope scopeRegistry = receiverRegistration.getScopeRegistry().getRootScope();
        KClass kClass = Reflection.getOrCreateKotlinClass(VlcMediaManager.class);
        // Looks up the VlcMediaManager in the root scope with no qualifier or parameters; the
        // second MediaController argument is passed as null.
        controller = new MediaController((VlcMediaManager) scopeRegistry.get(kClass, null, null), null);
        this.subscriptionManager.register(controller);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Adds the player only on a first creation; after recreation the fragment manager restores
        // the existing one, and an empty transaction is still committed.
        if (savedInstanceState == null) {
            fragmentTransaction.add(R.id.loadingFragmentContainer, new VideoPlayerFragment(), null);
        }
        fragmentTransaction.commit();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBridge bridge = this.subscriptionManager;
        // Unregisters the two subscribers added in onCreate; those of other screens stay.
        bridge.unregister(mainHandler);
        bridge.unregister(controller);
        // The players and the SIP stack report to the page again.
        Constants.isMediaToolsEnabled = false;
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.subscriptionManager.unregister(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        // Gives the player fragment a back-reference to this activity as it attaches, including a
        // fragment restored after recreation.
        if (fragment instanceof VideoPlayerFragment) {
            VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) fragment;
            videoPlayerFragment.mediaTestToolsActivity = this;
        }
    }
}
