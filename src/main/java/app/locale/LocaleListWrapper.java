/*
 * Wraps a LocaleListHolder as a value type over a platform LocaleList, and builds instances from
 * comma-separated language tags. ConfigLocales reads the list back through holder to apply it to a
 * Configuration.
 */
package app.locale;

import java.util.Locale;

public final class LocaleListWrapper
{
    public final LocaleListHolder holder;

    public LocaleListWrapper(final LocaleListHolder holder)
    {
        this.holder = holder;
        return;
    }

    @Override public boolean equals(final Object o)
    {
        // Equality defers to the holders, which compare the underlying lists; a null or
        // non-wrapper argument is simply unequal.
        if (o instanceof LocaleListWrapper looper) {
            if (this.holder.equals(looper.holder)) {
                return true;
            }
        }
        return false;
    }

    @Override public int hashCode()
    {
        // Hashes the same list the holder hashes, so equal wrappers have equal hashes.
        return this.holder.list.hashCode();
    }

    @Override public String toString()
    {
        return this.holder.list.toString();
    }

    /**
     * Shared instance returned for null or empty input, holding a list with no locales.
     */
    public static final LocaleListWrapper EMPTY = new LocaleListWrapper(new LocaleListHolder(new android.os.LocaleList()));

    /**
     Parses a comma-separated list of language tags. Null or empty input yields {@link #EMPTY}.
     */
    public static LocaleListWrapper parseTags(final String tags)
    {
        if (tags != null && !tags.isEmpty()) {
            // The -1 limit keeps trailing empty fields, so "en," gives two entries, the second
            // parsed from an empty string.
            final var split = tags.split(",",-1);
            final var locales = new Locale[split.length];
            for (int i = 0;i < locales.length;i++) {
                // Each tag keeps its position, so the first tag stays the first locale in the
                // list.
                locales[i] = LocaleUtils.forLanguageTag(split[i]);
            }
            return new LocaleListWrapper(new LocaleListHolder(new android.os.LocaleList(locales)));
        } else {
            return EMPTY;
        }
    }
}
