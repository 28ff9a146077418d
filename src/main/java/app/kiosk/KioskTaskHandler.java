package app.kiosk;

import common.SettingsStore;
import app.common.ViewRunnable;

/*
import registry.VersionSource;

import component.Component;
import component.Factory;

import container.Container;

import transport.Priority;

import event.EventBuilder;
import event.TransportContext;
*/

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Trace;
import android.text.TextUtils;
import android.widget.TextView;

import app.register.ClickDelegate;
import app.register.RegisterDeviceDialog;

/*
import com.google.firebase.FirebaseCommonRegistrar;
*/

/*
import store.DatabaseFunction;
import store.EventStore;
import store.Metadata;
import store.StoreConfig;
import store.StoredEvent;
*/

import device.registration.RegistrationResponse;

import quarono.android.kiosk.Constants;

/*
import health.DropReason;

import sync.CriticalSection;
*/

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import quarono.android.kiosk.R;
import quarono.android.kiosk.util.PrefUtils;

/*
import library.version.LibraryVersion;
*/

import network.Response;
import network.ResponseCallback;

/*
import provider.ProviderCallback;
import provider.ProviderResult;
*/

import quarono.android.kiosk.AppContext;

/*
import upload.Uploader;
*/

// Shared task object; "kind" selects which of the implemented callbacks applies.
// The shrunk build merged Firebase and datatransport code into this class (the component factory,
// the deferred-provider handler, the critical section and the event-store function below). That
// code reads private members of those libraries (Uploader's event store, SQLiteEventStore's
// loadEvents, config and package-private Function), so it cannot be built against them; it is kept
// here in comments for the record. The app uses only onResponse (the device registration reply).
public final class KioskTaskHandler implements ResponseCallback /* , Factory, ProviderCallback, CriticalSection, DatabaseFunction */ {
    /**
     * Set once at construction; what first and second must be depends on this and on which
     * callback runs.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Forwards the same result to first, then to second; both must be ProviderCallbacks.
     */
    /*
    @Override
    public void onResult(ProviderResult providerResult) {
        ((ProviderCallback) this.first).onResult(providerResult);
        ((ProviderCallback) this.second).onResult(providerResult);
    }
    */

    /**
     * Expects first to be a ClickDelegate whose owner is a RegisterDeviceDialog, and second to be
     * the TextView holding the server address.
     */
    @Override
    public void onResponse(Response response) {
        ClickDelegate clickDelegate = (ClickDelegate) this.first;
        // Only SUCCESS registers the device; every other status shows an error or a prompt and
        // stores nothing.
        if (response.status != Constants.REQUEST_STATUS.SUCCESS) {
            // Non-success responses must be RegistrationResponses, or this cast throws.
            RegistrationResponse registrationResponse = (RegistrationResponse) response;
            if (registrationResponse.locationIdKeys != null) {
                RegisterDeviceDialog registerDeviceDialog = (RegisterDeviceDialog) clickDelegate.owner;
                // Stored so that a later response asking for more inputs can prompt for the same
                // fields.
                registerDeviceDialog.fieldNames = registrationResponse.locationIdKeys;
                clickDelegate.showFirstMissing(registrationResponse.locationIdKeys);
                return;
            } else if (registrationResponse.requiredMoreInputs) {
                String message = registrationResponse.responseMessage;
                if (message != null) {
                    // The match ignores case; "no locations" gets a fixed message instead of field
                    // prompts.
                    if (!message.equalsIgnoreCase("no locations")) {
                        RegisterDeviceDialog dialog = (RegisterDeviceDialog) clickDelegate.owner;
                        // These names come from an earlier response that carried location keys.
                        String[] fieldNames = dialog.fieldNames;
                        boolean focused = false;
                        // Prompt for each required field, stopping at the one that has focus.
                        for (int i = 0; i < fieldNames.length; i++) {
                            RegisterDeviceDialog currentDialog = (RegisterDeviceDialog) clickDelegate.owner;
                            TextView textView = currentDialog.statusText;
                            // Overwritten on each pass, so the last prompted field stays visible
                            // unless a focused field ends the loop first.
                            textView.setText(currentDialog.activity.getResources().getString(R.string.error_details_not_found) + " " + fieldNames[i]);
                            String fieldName = fieldNames[i];
                            switch (fieldName) {
                                case "bed":
                                    focused = currentDialog.bedField.hasFocus();
                                    break;
                                case "room":
                                    focused = currentDialog.roomField.hasFocus();
                                    break;
                                case "department":
                                    focused = currentDialog.departmentField.hasFocus();
                                    break;
                                // An unknown name leaves focused false, since a true value has
                                // already returned, so it never stops the loop.
                                default:
                                    break;
                            }
                            if (focused) {
                                return;
                            }
                        }
                        return;
                    }
                    ((RegisterDeviceDialog) clickDelegate.owner).statusText.setText(((RegisterDeviceDialog) clickDelegate.owner).activity.getResources().getString(R.string.error_no_locations));
                    return;
                }
                // With no message, falls back to prompting for the first missing stored field.
                clickDelegate.showFirstMissing(((RegisterDeviceDialog) clickDelegate.owner).fieldNames);
                return;
            } else if (registrationResponse.forceUpdate) {
                ((RegisterDeviceDialog) clickDelegate.owner).statusText.setTextColor(AppContext.instance.getResources().getColor(R.color.failure));
                ((RegisterDeviceDialog) clickDelegate.owner).statusText.setBackgroundColor(AppContext.instance.getResources().getColor(R.color.failure_bg));
                // Besides showing the message, this branch keeps the force flag and the returned
                // location id as sessionId on the dialog.
                TextView statusText = ((RegisterDeviceDialog) clickDelegate.owner).statusText;
                statusText.setText(registrationResponse.responseMessage + ((RegisterDeviceDialog) clickDelegate.owner).activity.getString(R.string.error_proceed_registration));
                ((RegisterDeviceDialog) clickDelegate.owner).forceSubmit = Boolean.TRUE;
                ((RegisterDeviceDialog) clickDelegate.owner).sessionId = registrationResponse.locationId;
                return;
            } else {
                ((RegisterDeviceDialog) clickDelegate.owner).statusText.setTextColor(AppContext.instance.getResources().getColor(R.color.failure));
                ((RegisterDeviceDialog) clickDelegate.owner).statusText.setBackgroundColor(AppContext.instance.getResources().getColor(R.color.failure_bg));
                ((RegisterDeviceDialog) clickDelegate.owner).statusText.setText(response.message);
                return;
            }
        }
        ((RegisterDeviceDialog) clickDelegate.owner).statusText.setTextColor(AppContext.instance.getResources().getColor(R.color.success));
        ((RegisterDeviceDialog) clickDelegate.owner).statusText.setBackgroundColor(AppContext.instance.getResources().getColor(R.color.success_bg));
        ((RegisterDeviceDialog) clickDelegate.owner).statusText.setText(R.string.registration_success);
        // Tenant, mode and server written here are the keys resetDefaults clears when returning to
        // standalone.
        SettingsStore settingsStore = AppContext.preferences;
        String maintenanceCode = ((RegistrationResponse) response).maintenanceCode;
        settingsStore.put(maintenanceCode, "maintenance_code");
        SettingsStore tenantStore = AppContext.preferences;
        String tenantId = ((RegistrationResponse) response).tenantId;
        tenantStore.put(tenantId, "tenant_id");
        SettingsStore modeStore = AppContext.preferences;
        modeStore.put("managed", "application_mode");
        SettingsStore serverStore = AppContext.preferences;
        String server = ((TextView) this.second).getText().toString();
        serverStore.put(server, "registered_management_server");
        // The start URL is derived only when a web app URL is set; otherwise the previous
        // start_up_url stays.
        if (!TextUtils.isEmpty((String) AppContext.preferences.get("", "webapp_url"))) {
            SettingsStore urlStore = AppContext.preferences;
            urlStore.put(PrefUtils.createStartUpUrl((String) urlStore.get("", "webapp_url"), true), "start_up_url");
        }
        // A no-argument Handler binds to the calling thread's Looper, so this must run on a Looper
        // thread; the runnable fires one second later.
        new Handler().postDelayed(new ViewRunnable(2, clickDelegate), 1000L);
    }

    /*
    @Override
    public Object execute() {
        // Kind 4 deletes events; every other kind takes the drop-recording path.
        switch (this.kind) {
            case 4:
                EventStore eventStore = (EventStore) ((Uploader) this.first).eventStore;
                Iterable iterable = (Iterable) this.second;
                // An empty id set is skipped, so no statement is compiled.
                if (iterable.iterator().hasNext()) {
                    String statement = "DELETE FROM events WHERE _id in " + EventStore.toIdList(iterable);
                    eventStore.getDatabase().compileStatement(statement).execute();
                }
                return null;
            default:
                Uploader uploader = (Uploader) this.first;
                // Here second maps a key to a drop count; each entry is recorded as dropped, with
                // the count widened to long.
                for (Map.Entry<String, Integer> entry : ((HashMap<String, Integer>) this.second).entrySet()) {
                    ((EventStore) uploader.healthStore).recordDropped((long) entry.getValue().intValue(), DropReason.INVALID_PAYLOD, entry.getKey());
                }
                return null;
        }
    }

    @Override
    public Object create(Container container) {
        int i = this.kind;
        String value = "";
        // Kind 0 wraps a component factory; every other kind builds a LibraryVersion named by
        // first.
        if (i == 0) {
            String sectionName = (String) this.first;
            Component component = (Component) this.second;
            // The finally block pairs endSection with beginSection even if the factory throws.
            try {
                Trace.beginSection(sectionName);
                return component.factory.create(container);
            } finally {
                Trace.endSection();
            }
        } else {
            // The value stays empty when the requested property is unavailable.
            Context context = (Context) container.get(Context.class);
            VersionSource versionSource = (VersionSource) this.second;
            switch (versionSource.kind) {
                default:
                    String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                    // With no installer recorded, the value stays empty.
                    if (installerPackageName != null) {
                        value = FirebaseCommonRegistrar.a(installerPackageName);
                        break;
                    }
                    break;
                case 4:
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    if (applicationInfo != null) {
                        value = String.valueOf(applicationInfo.targetSdkVersion);
                        break;
                    }
                    break;
                case 5:
                    ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                    if (applicationInfo2 != null) {
                        value = String.valueOf(applicationInfo2.minSdkVersion);
                        break;
                    }
                    break;
                case 6:
                    // Features are checked in order and the first one present wins; a device with
                    // none of them reports empty.
                    if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                        value = "tv";
                        break;
                    } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                        value = "watch";
                        break;
                    } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                        value = "auto";
                        break;
                    } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                        value = "embedded";
                        break;
                    }
                    break;
            }
            return new LibraryVersion((String) this.first, value);
        }
    }
    */

    /**
     * Arguments come in the order first, kind, second, unlike the field order.
     */
    public KioskTaskHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Loads events for the context, tops the batch up from other priorities, then attaches stored metadata.
    /*
    @Override
    public Object apply(Object obj) {
        int i;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        EventStore eventStore = (EventStore) this.first;
        StoreConfig storeConfig = eventStore.config;
        // The context's own priority is loaded first, up to the full batch size; the casts below
        // require loadEvents to return an ArrayList.
        List<StoredEvent> events = eventStore.loadEvents(database, (TransportContext) this.second, storeConfig.batchSize);
        TransportContext transportContext = (TransportContext) this.second;
        for (Priority priority : Priority.values()) {
            // Other priorities fill only the remaining room, in Priority.values() order; with
            // batchSize 50 and 30 already loaded, at most 20 more are taken.
            if (priority != transportContext.priority && (i = storeConfig.batchSize - ((ArrayList) events).size()) > 0) {
                events.addAll(eventStore.loadEvents(database, transportContext.withPriority(priority), i));
            }
        }
        HashMap hashMap = new HashMap();
        // Ids are numeric and joined directly, e.g. "event_id IN (3,7,9)".
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i2 = 0; i2 < ((ArrayList) events).size(); i2++) {
            sb.append(((StoredEvent) ((ArrayList) events).get(i2)).id);
            if (i2 < ((ArrayList) events).size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                // Groups metadata rows by event id.
                Set set = (Set) hashMap.get(Long.valueOf(eventId));
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(Long.valueOf(eventId), set);
                }
                set.add(new Metadata(query.getString(1), query.getString(2)));
            }
        } finally {
            // The cursor is closed even if reading a row fails.
            query.close();
        }
        ListIterator listIterator = ((ArrayList) events).listIterator();
        while (listIterator.hasNext()) {
            StoredEvent storedEvent = (StoredEvent) listIterator.next();
            if (hashMap.containsKey(Long.valueOf(storedEvent.id))) {
                EventBuilder builder = storedEvent.event.toBuilder();
                for (Metadata metadata : (Set<Metadata>) hashMap.get(Long.valueOf(storedEvent.id))) {
                    builder.addMetadata(metadata.name, metadata.value);
                }
                // Events with metadata are replaced in place by a rebuilt copy with the same id
                // and context; others stay as loaded, and order is kept.
                listIterator.set(new StoredEvent(storedEvent.id, storedEvent.context, builder.build()));
            }
        }
        return events;
    }
    */
}
