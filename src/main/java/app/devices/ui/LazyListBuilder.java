package app.devices.ui;

import app.sip.config.SipConfiguration;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The fields are shared by two list builders with different meanings, chosen by which constructor
 * ran.
 */
public final class LazyListBuilder implements Function1 {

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
                x.g installer = (x.g) firstArg;
                Intrinsics.checkNotNullParameter(installer, "$this$LazyColumn");

                // Items go to x.g.a in this fixed order: top bar, VideoResolutionFields 3 to 8,
                // the capture device label, fields 9, 0, 1 and 2, video settings, then the toggle
                // row.
                CameraSelectionContent cameraTopBarRow = new CameraSelectionContent(
                        1, onAction);
                T.a_2 item = new T.a_2(-1636051553, cameraTopBarRow, true);
                x.g.a(installer, item);
                SipConfiguration cfg = (SipConfiguration) config;
                Function1 onConfigChanged = content;
                Function2 onChanged = (Function2) sections;
                VideoResolutionFields sip_network_configs = new VideoResolutionFields(3, onConfigChanged, cfg);
                T.a_2 sipNetworkSettingsItemResource = new T.a_2(-981659384, sip_network_configs, true);
                x.g.a(installer, sipNetworkSettingsItemResource);
                VideoResolutionFields fields4 = new VideoResolutionFields(4, onConfigChanged, cfg);
                T.a_2 item1 = new T.a_2(-1116242073, fields4, true);
                x.g.a(installer, item1);
                VideoResolutionFields fields5 = new VideoResolutionFields(5, onConfigChanged, cfg);
                T.a_2 item2 = new T.a_2(-1250824762, fields5, true);
                x.g.a(installer, item2);
                VideoResolutionFields fields6 = new VideoResolutionFields(6, onConfigChanged, cfg);
                T.a_2 item3 = new T.a_2(-1385407451, fields6, true);
                x.g.a(installer, item3);
                VideoResolutionFields fields7 = new VideoResolutionFields(7, onConfigChanged, cfg);
                T.a_2 item4 = new T.a_2(-1519990140, fields7, true);
                x.g.a(installer, item4);
                VideoResolutionFields fields8 = new VideoResolutionFields(8, onConfigChanged, cfg);
                T.a_2 item5 = new T.a_2(-1654572829, fields8, true);
                x.g.a(installer, item5);
                // DeviceSelectionContent variant 2 shows the capture device. Variant 1 below shows
                // VideoSettings.
                DeviceSelectionContent savedIp = new DeviceSelectionContent(cfg, 2);
                T.a_2 item6 = new T.a_2(-1789155518, savedIp, true);
                x.g.a(installer, item6);
                VideoResolutionFields fields9 = new VideoResolutionFields(9, onConfigChanged, cfg);
                T.a_2 item7 = new T.a_2(-1923738207, fields9, true);
                x.g.a(installer, item7);
                VideoResolutionFields fields0 = new VideoResolutionFields(0, onConfigChanged, cfg);
                T.a_2 item8 = new T.a_2(-2058320896, fields0, true);
                x.g.a(installer, item8);
                VideoResolutionFields fields1 = new VideoResolutionFields(1, onConfigChanged, cfg);
                T.a_2 item9 = new T.a_2(-1496305530, fields1, true);
                x.g.a(installer, item9);
                VideoResolutionFields fields2 = new VideoResolutionFields(2, onConfigChanged, cfg);
                T.a_2 item10 = new T.a_2(-1630888219, fields2, true);
                x.g.a(installer, item10);
                DeviceSelectionContent cbItem = new DeviceSelectionContent(cfg, 1);
                T.a_2 item11 = new T.a_2(-1765470908, cbItem, true);
                x.g.a(installer, item11);
                Function2 sync = onChanged;
                Function0 vmSipDevice = (Function0) state;
                // For this variant, sections must be a Function2 and state a Function0, or the
                // casts throw.
                ToggleRowContents echo = new ToggleRowContents(sync, cfg, vmSipDevice);
                T.a_2 echoCancellationRow = new T.a_2(-1900053597, echo, true);
                x.g.a(installer, echoCancellationRow);
                return Unit.INSTANCE;
            }
            default: {
                x.g installer = (x.g) firstArg;
                Intrinsics.checkNotNullParameter(installer, "$this$LazyColumn");

                // Variant 1: state holds the item list, and its size is read once here, so the
                // count passed on is fixed for this build. An empty list passes 0.
                List codecItemsMain = (List) state;
                int size = codecItemsMain.size();
                ItemKeyProvider myItemKey = new ItemKeyProvider(2, codecItemsMain);
                Object enableVol = config;
                Function1 out = (Function1) sections;
                Function1 cameraItemsList = content;
                Function0 reloadFlag = onAction;
                // config reaches ListItemContents as an untyped Object, and sections must be a
                // Function1.
                ListItemContents cameraItemsList2 = new ListItemContents(codecItemsMain, cameraItemsList, reloadFlag, enableVol, out
                );
                T.a_2 myItem = new T.a_2(-632812321, cameraItemsList2, true);
                d3.i_2 entry = new d3.i_2(null, myItemKey, myItem);
                installer.a.a(size, entry);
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
     * Variant 1 constructor: list goes to state, onCancel to config and cb to sections, unlike
     * what the field names suggest.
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
