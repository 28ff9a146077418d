/*
 * Maps firmware model names to comparators for firmware version strings and hands them out by
 * exact model name.
 */
package quarono.android.kiosk.util;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class FirmwareUtils {

  private static final Map<String, Comparator<String>> modelComparators = new HashMap<>();
  static {
    // Both comparators give 0 only for equal strings and -1 otherwise, so they tell equal from
    // unequal and nothing more.
    modelComparators.put("X9-LX", (s1, s2) -> {
      // Identical strings.
      if (s1.equals(s2)) {
        return 0;
      } else {
        return -1; // If the strings aren't identical, no comparison can be done (at least not exactly).
      }
    });

    modelComparators.put("Quad-Core Enjoy TV Box", (s1, s2) -> {
      // Identical strings.
      if (s1.equals(s2)) {
        return 0;
      }
      return -1;
    });
  }

  private FirmwareUtils() { }

  public static Comparator<String> getFirmwareModelVersionComparator(String model) {
    Comparator<String> result = modelComparators.get(model);
    // A model that is not in the map, including null, throws.
    if (result == null) {
      throw new IllegalArgumentException("No firmware model comparator found for model given: " + model);
    } else {
      return result;
    }
  }
}
