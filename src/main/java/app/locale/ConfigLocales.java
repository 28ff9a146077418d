/*
 * Reads and writes the locale list of an Android Configuration; the setter unwraps a
 * LocaleListWrapper through its holder to reach the platform LocaleList.
 */
package app.locale;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigLocales
{
    public static LocaleList getLocales(final Configuration config)
    {
        return config.getLocales();
    }

    public static void setLocales(final Configuration config, final LocaleListWrapper wrapper)
    {
        config.setLocales(wrapper.holder.list);
    }
}
