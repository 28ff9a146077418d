/*
 * Loads a UsbRulesConfig once, at construction, from the app's rules.json asset, decoding it with
 * kotlinx.serialization's default Json. If the load fails, the stored config is null. The loaded
 * rules are fixed for the lifetime of the object. The loader also keeps the SipAudioManager it was
 * given.
 */
package app.sip;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import android.content.Context;

import app.entity.rules.UsbRulesConfig;
import kotlin.io.CloseableKt;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;

import kotlinx.serialization.json.Json;

public final class RulesLoader {

    public final Context context;
    public final UsbRulesConfig rules;

    public final SipAudioManager sipAudioManager;

    public RulesLoader(Context context, SipAudioManager sipAudioManager) {
        Intrinsics.checkNotNullParameter(sipAudioManager, "sipAudioManager");
        this.context = context;
        this.sipAudioManager = sipAudioManager;
        // loadRules reads this.context, so context must be assigned before this call.
        this.rules = loadRules();
    }

    // Reads assets/rules.json; null when it cannot be opened, read or parsed
    private UsbRulesConfig loadRules() {
        try {
            InputStream inputStream = context.getAssets().open("rules.json");
            Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
            Reader reader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);

            UsbRulesConfig config;
            try {
                Json json = Json.Default;
                StringWriter writer = new StringWriter();
                char[] buffer = new char[8192];
                // Reads in chunks of 8192 characters until read returns -1, so the whole file is
                // buffered before any decoding starts.
                for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                    writer.write(buffer, 0, read);
                }
                String content = writer.toString();
                config = (UsbRulesConfig) json.decodeFromString(UsbRulesConfig.Companion.serializer(), content);
            } catch (Throwable e) {
                // closeFinally closes the reader and attaches any close failure to e. The rethrow
                // then reaches the outer catch, which returns null.
                CloseableKt.closeFinally(reader, e);
                throw e;
            }
            CloseableKt.closeFinally(reader, null);
            return config;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
