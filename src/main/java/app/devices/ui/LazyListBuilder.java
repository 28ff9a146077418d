/*
 * Populates a LazyColumn in one of two layouts, chosen by constructor. The constructor taking a
 * SipConfiguration gives variant 0, which adds a fixed sequence of single rows: a top bar, a run
 * of settings rows that share one configuration and change callback, a capture device label, video
 * display settings, and a final toggle row. The constructor taking a list gives variant 1, which
 * adds one row per list entry, keyed through an item key provider. Fields are loosely typed and
 * reused between the two layouts, so each cast in invoke holds only for the constructor that set
 * that variant.
 */
package app.devices.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.sip.config.SipConfiguration;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LazyListBuilder implements Function1 {

    /**
     * In this layout sections must be a Function2 and state a Function0; invoke hands both to the
     * final toggle row.
     */
    public LazyListBuilder(Function0 onAction, SipConfiguration config, Function1 content, Function2 sections, Function0 state) {
        this.variant = 0;
        this.onAction = onAction;
        this.config = config;
        this.content = content;
        this.sections = sections;
        this.state = state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object firstArg) {
        switch (variant) {
            case 0: {
                LazyListScope installer = (LazyListScope) firstArg;
                Intrinsics.checkNotNullParameter(installer, "$this$LazyColumn");

                // The top bar row gets onAction as its callback through CameraSelectionContent
                // variant 1.
                CameraSelectionContent cameraTopBarRow = new CameraSelectionContent(
                        1, onAction);
                // Each row is wrapped with its own integer key before being added. The order of
                // the item calls below is the order the rows appear, so moving a call moves its
                // row on screen.
                ComposableLambda item = ComposableLambdaKt.composableLambdaInstance(-1636051553, true, cameraTopBarRow);
                installer.item(null, null, (Function3) item);
                SipConfiguration cfg = (SipConfiguration) config;
                Function1 onConfigChanged = content;
                Function2 onChanged = (Function2) sections;
                // Settings rows share the same configuration and onConfigChanged callback and
                // differ only by variant number, in the sequence 3 to 8, then the capture device
                // label, then 9, 0, 1 and 2.
                SettingsItemContent sip_network_configs = new SettingsItemContent(3, onConfigChanged, cfg);
                ComposableLambda sipNetworkSettingsItemResource = ComposableLambdaKt.composableLambdaInstance(-981659384, true, sip_network_configs);
                installer.item(null, null, (Function3) sipNetworkSettingsItemResource);
                SettingsItemContent fields4 = new SettingsItemContent(4, onConfigChanged, cfg);
                ComposableLambda item1 = ComposableLambdaKt.composableLambdaInstance(-1116242073, true, fields4);
                installer.item(null, null, (Function3) item1);
                SettingsItemContent fields5 = new SettingsItemContent(5, onConfigChanged, cfg);
                ComposableLambda item2 = ComposableLambdaKt.composableLambdaInstance(-1250824762, true, fields5);
                installer.item(null, null, (Function3) item2);
                SettingsItemContent fields6 = new SettingsItemContent(6, onConfigChanged, cfg);
                ComposableLambda item3 = ComposableLambdaKt.composableLambdaInstance(-1385407451, true, fields6);
                installer.item(null, null, (Function3) item3);
                SettingsItemContent fields7 = new SettingsItemContent(7, onConfigChanged, cfg);
                ComposableLambda item4 = ComposableLambdaKt.composableLambdaInstance(-1519990140, true, fields7);
                installer.item(null, null, (Function3) item4);
                SettingsItemContent fields8 = new SettingsItemContent(8, onConfigChanged, cfg);
                ComposableLambda item5 = ComposableLambdaKt.composableLambdaInstance(-1654572829, true, fields8);
                installer.item(null, null, (Function3) item5);
                // The capture device label sits between settings variants 8 and 9.
                DeviceSelectionContent savedIp = new DeviceSelectionContent(cfg, 2);
                ComposableLambda item6 = ComposableLambdaKt.composableLambdaInstance(-1789155518, true, savedIp);
                installer.item(null, null, (Function3) item6);
                SettingsItemContent fields9 = new SettingsItemContent(9, onConfigChanged, cfg);
                ComposableLambda item7 = ComposableLambdaKt.composableLambdaInstance(-1923738207, true, fields9);
                installer.item(null, null, (Function3) item7);
                SettingsItemContent fields0 = new SettingsItemContent(0, onConfigChanged, cfg);
                ComposableLambda item8 = ComposableLambdaKt.composableLambdaInstance(-2058320896, true, fields0);
                installer.item(null, null, (Function3) item8);
                SettingsItemContent fields1 = new SettingsItemContent(1, onConfigChanged, cfg);
                ComposableLambda item9 = ComposableLambdaKt.composableLambdaInstance(-1496305530, true, fields1);
                installer.item(null, null, (Function3) item9);
                SettingsItemContent fields2 = new SettingsItemContent(2, onConfigChanged, cfg);
                ComposableLambda item10 = ComposableLambdaKt.composableLambdaInstance(-1630888219, true, fields2);
                installer.item(null, null, (Function3) item10);
                // Video display settings come after the last settings row and before the toggle
                // row.
                DeviceSelectionContent cbItem = new DeviceSelectionContent(cfg, 1);
                ComposableLambda item11 = ComposableLambdaKt.composableLambdaInstance(-1765470908, true, cbItem);
                installer.item(null, null, (Function3) item11);
                Function2 sync = onChanged;
                Function0 vmSipDevice = (Function0) state;
                // The last row receives the two-argument change callback, the configuration and
                // the Function0 held in state.
                ToggleRowContent echo = new ToggleRowContent(sync, cfg, vmSipDevice);
                ComposableLambda echoCancellationRow = ComposableLambdaKt.composableLambdaInstance(-1900053597, true, echo);
                installer.item(null, null, (Function3) echoCancellationRow);
                return Unit.INSTANCE;
            }
            default: {
                LazyListScope installer = (LazyListScope) firstArg;
                Intrinsics.checkNotNullParameter(installer, "$this$LazyColumn");

                // In this layout state holds the backing list; its size is read once here, so the
                // row count stays fixed until the builder runs again.
                List codecItemsMain = (List) state;
                int size = codecItemsMain.size();
                // Key provider variant 2 is built over the same list that sets the row count.
                ItemKeyProvider myItemKey = new ItemKeyProvider(2, codecItemsMain);
                Object enableVol = config;
                Function1 out = (Function1) sections;
                Function1 cameraItemsList = content;
                Function0 reloadFlag = onAction;
                // Each row gets the list, both Function1 callbacks, the Function0 and the untyped
                // config value, which may be any object in this layout.
                ListItemContent cameraItemsList2 = new ListItemContent(codecItemsMain, cameraItemsList, reloadFlag, enableVol, out
                );
                ComposableLambda myItem = ComposableLambdaKt.composableLambdaInstance(-632812321, true, cameraItemsList2);
                installer.items(size, null, myItemKey, (Function4) myItem);
                return Unit.INSTANCE;
            }
        }
    }

    public final Function0 onAction;
    public final Object config;
    public final Function1 content;
    public final Function sections;
    public final Object state;
    public final int variant;



    /**
     * List form: the list goes into state, and onCancel is stored as config and passed unchanged
     * to every row.
     */
    public LazyListBuilder(List list, Function1 callback, Function0 listener, Object onCancel, Function1 cb) {
        this.variant = 1;
        this.state = list;
        this.content = callback;
        this.onAction = listener;
        this.config = onCancel;
        this.sections = cb;
    }

}
