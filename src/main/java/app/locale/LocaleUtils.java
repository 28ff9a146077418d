package app.locale;

import android.icu.util.ULocale;

import java.util.Locale;

public abstract class LocaleUtils
{
    public static final Locale[] pseudoLocales = {new Locale("en","XA"),new Locale("ar","XB")};

    /** Builds a {@link Locale} from an IETF BCP-47 language tag, such as {@code "fr-BE"}. */
    public static Locale forLanguageTag(final String tag)
    {
        final var locale = Locale.forLanguageTag(tag);
        return locale;
    }

    /**
     Equal locales always match. Otherwise the languages must agree and neither side may be a
     pseudo-locale. When the derived tag of {@code a} is empty, the countries decide (an empty
     country matches any); otherwise the derived tags of both sides must be equal.
     */
    public static boolean matchesLocale(final Locale a, final Locale b)
    {
        if (a.equals(b)) {
            return true;
        }
        if (!a.getLanguage().equals(b.getLanguage())) {
            return false;
        }
        // A pseudo-locale on either side matches only itself, through the equality check above.
        for (final Locale pseudo : pseudoLocales) {
            if (pseudo.equals(a)) {
                return false;
            }
        }
        for (final Locale pseudo : pseudoLocales) {
            if (pseudo.equals(b)) {
                return false;
            }
        }
        final var tagA = ULocale.addLikelySubtags(ULocale.forLocale(a)).getScript();
        // Only a's derived tag picks the branch, so swapping the arguments can change the answer.
        // In this branch an a without a country matches any b of its language, e.g. fr matches
        // fr-BE.
        if (tagA.isEmpty()) {
            final var country = a.getCountry();
            if (country.isEmpty() || country.equals(b.getCountry())) {
                return true;
            }
            return false;
        } else {
            final var tagB = ULocale.addLikelySubtags(ULocale.forLocale(b)).getScript();
            return tagA.equals(tagB);
        }
    }
}
