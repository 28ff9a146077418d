/*
 * Static helpers for a kiosk device: running shell and root commands, reading network adapter
 * details, checking installed packages and building a DeviceInfo snapshot. getDeviceInfo ties
 * these together from getAdapterInfo for the Ethernet and Wi-Fi adapters, getDeviceSerialNumber,
 * the USB service and the shared static settings field. Root actions go through su. Failures are
 * logged or turned into null or empty results, except in executeCommandAndGetResponse, which
 * throws.
 */
package quarono.android.kiosk.system;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.app.ActivityCompat;

import com.prilazo.logger.XLogger;
import com.jalvivio.domain.logger.Logger;
import com.google.common.collect.Lists;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.models.DeviceInfo;
import quarono.android.kiosk.models.NetworkAdapter;
import quarono.android.kiosk.models.Settings;

public class SystemUtils {
    private static final Logger log = XLogger.INSTANCE;

    /**
     * Shared state assigned from outside this class; getDeviceInfo copies the current reference
     * into each snapshot, so it is null there until assigned.
     */
    public static Settings settings;

    private SystemUtils() {
        // unused
    }

    /**
     * Runs the command and returns its stdout and stderr interleaved as text; the exit status is
     * not reported, so callers see only the output.
     */
    public static String executeCommandAndGetResponse(String[] command) throws IOException, InterruptedException {
        ProcessBuilder processBuilder = new ProcessBuilder(command);
        processBuilder.redirectErrorStream(true);
        Process process = processBuilder.start();
        StringBuilder stringBuilder = new StringBuilder();
        String line;
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            while ((line = bufferedReader.readLine()) != null) {
                // Every line, including the last, gets a platform line separator, so two output
                // lines "a" and "b" give "a\nb\n".
                stringBuilder.append(line + System.lineSeparator());
            }
            // Waiting only after the merged output stream hits its end keeps the child from
            // blocking on a full pipe while this thread waits.
            process.waitFor();
        }
        return stringBuilder.toString();
    }

    /**
     * True only means the process could be started; it is neither waited for nor checked, so a
     * command that starts and then fails still yields true.
     */
    public static boolean canExecuteCommand(String cmd){
        boolean executedSuccesfully;
        try {
            Runtime.getRuntime().exec(cmd);
            executedSuccesfully = true;
        } catch (Exception e) {
            executedSuccesfully = false;
        }

        return executedSuccesfully;
    }

    public static void reboot() {
        try {
            // The su process is started but not awaited, so a refusal by su is not seen here.
            Runtime.getRuntime().exec(new String[]{"/system/bin/su","-c","reboot now"});
        } catch (IOException e) {
            log.log("SystemUtils", Logger.Level.Error.INSTANCE, "Error executing reboot" , e);
        }
    }

    /**
     * Sets the device's default log level (the persist.log.tag property that Android's logging
     * reads; "VERBOSE", "DEBUG", "INFO", "WARN" or "ERROR", read by its first letter). Needs root;
     * a failure is logged.
     */
    public static void setLogLevel(String level) {
        try {
            String response = executeCommandAndGetResponse(new String[]{"su", "-c", "setprop persist.log.tag " + level});
            log.log("SystemUtils", Logger.Level.Info.INSTANCE, "Log level set to " + level + " " + response, null);
        } catch (Exception e) {
            log.log("SystemUtils", Logger.Level.Error.INSTANCE, "Error setting the log level " + level, e);
        }
    }

    /**
     * Builds the snapshot step by step; an absent adapter leaves its MAC and IP unset, while any
     * exception in a later step discards everything and returns null.
     */
    public static DeviceInfo getDeviceInfo(Context context) {
        try {
            DeviceInfo info = new DeviceInfo();
            AdapterInfo wiredInfo = getAdapterInfo(NetworkAdapter.Ethernet.getAdapterName());
            if (wiredInfo != null) {
                info.setWiredMAC(wiredInfo.getMac());
                info.setWiredIP(wiredInfo.getAddress());
            }

            AdapterInfo wifiInfo = getAdapterInfo(NetworkAdapter.WIFI.getAdapterName());
            if (wifiInfo != null) {
                info.setWirelessMAC(wifiInfo.getMac());
                info.setWirelessIP(wifiInfo.getAddress());
            }

            // Can be an empty string and, if the permission is missing, also triggers a permission
            // request (see getDeviceSerialNumber).
            info.setSerialNumber(getDeviceSerialNumber());

            info.setUptime(SystemClock.elapsedRealtime());

            UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
            HashMap<String, android.hardware.usb.UsbDevice> usbDeviceList = usbManager.getDeviceList();
            List<quarono.android.kiosk.models.UsbDevice> _usbDevices = Lists.newArrayList();
            for (Map.Entry<String, android.hardware.usb.UsbDevice> entry : usbDeviceList.entrySet()) {
                android.hardware.usb.UsbDevice usbDevice = entry.getValue();
                quarono.android.kiosk.models.UsbDevice device = new quarono.android.kiosk.models.UsbDevice(usbDevice.getDeviceName(), "", usbDevice.getManufacturerName(), usbDevice.getProductName(), usbDevice.getSerialNumber());
                _usbDevices.add(device);
            }
            info.setUsbDevices(_usbDevices);
            info.setSettings(settings);


            return info;
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Uses the first interface whose name matches case-insensitively; returns null when none
     * matches, when it has no hardware address, or on any exception, which is logged.
     */
    public static AdapterInfo getAdapterInfo(String adapterName) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface ni : interfaces) {
                if (!ni.getName().equalsIgnoreCase(adapterName)) continue;

                byte[] macArray = ni.getHardwareAddress();
                if (macArray == null) return null;


                StringBuilder buf = new StringBuilder();
                for (byte mac : macArray)
                    buf.append(String.format("%02X:", mac));
                if (buf.length() > 0)
                    buf.deleteCharAt(buf.length() - 1);

                String mac =  buf.toString();
                String ip = getIP(ni);
                AdapterInfo info = new AdapterInfo(adapterName, mac, ip);
                log.log("SystemUtils", Logger.Level.Info.INSTANCE, "nic {} info {} " + ni.getDisplayName() + " " + info, null);

                return info;
            }
        } catch (Exception ex) {
            log.log("SystemUtils", Logger.Level.Error.INSTANCE, "Error accessing adapter information for " + adapterName, ex);
        }
        return null;
    }

    /**
     * Returns the first non-loopback IPv4 address in the order the interface lists them; IPv6
     * addresses are skipped, and null means none was found.
     */
    private static String getIP(NetworkInterface ni) {
        Enumeration<InetAddress> inetAddresses = ni.getInetAddresses();
        for (InetAddress inetAddress : Collections.list(inetAddresses)) {
            if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)){
                return (inetAddress.getHostAddress());
            }
        }

        return null;
    }

    public static boolean isPackageInstalled(Context ctx, String pkgName){
        PackageManager pm = ctx.getPackageManager();
        try {
            pm.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            log.log("SystemUtils", Logger.Level.Info.INSTANCE, "Package Info not found for: " + pkgName, null);
            return false;
        }

        return true;
    }

    public static String getDeviceSerialNumber() {
        // The serial is read only once READ_PHONE_STATE is granted; otherwise a request is shown
        // on the current activity with request code 300 and "" is returned at once, so the serial
        // appears only on a later call after the user grants it.
        if (AppContext.get().getPackageManager().checkPermission(Manifest.permission.READ_PHONE_STATE, AppContext.get().getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            String serial = Build.getSerial();
            return serial;
        } else {
            ActivityCompat.requestPermissions(AppContext.get().currentActivity(), new String[]{Manifest.permission.READ_PHONE_STATE}, 300);
        }
        return "";
    }
}
