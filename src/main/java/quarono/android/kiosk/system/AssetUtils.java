/*
 * Loads an image bundled in the app's assets and decodes it into a Bitmap, logging a read failure
 * instead of throwing it.
 */
package quarono.android.kiosk.system;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.prilazo.logger.XLogger;
import com.jalvivio.domain.logger.Logger;

import java.io.IOException;
import java.io.InputStream;

public class AssetUtils {
    private static final Logger log = XLogger.INSTANCE;

    public static Bitmap getBitmapFromAsset(Context context, String strName) {
        AssetManager assetManager = context.getAssets();

        InputStream istr;
        Bitmap bitmap = null;
        try {
            istr = assetManager.open(strName);
            bitmap = BitmapFactory.decodeStream(istr);
        } catch (IOException e) {
            log.log("AssetUtils", Logger.Level.Error.INSTANCE, "Error loading bitmap" , e);

            // return null
        }

        // Null either when the asset cannot be opened (IOException, which is logged) or when
        // BitmapFactory cannot decode the bytes, which is not logged.
        return bitmap;
    }
}
