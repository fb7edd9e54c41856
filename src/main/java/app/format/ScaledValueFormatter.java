package app.format;

import java.text.DecimalFormat;

/**
 * Writes a value already scaled to K, M or G with its unit suffix.
 */
public final class ScaledValueFormatter {

    private ScaledValueFormatter() {
    }

    /**
     * Appends the value as the formatter prints it, then the suffix, e.g. 4.99 and "KΩ" give
     * "4.99KΩ".
     */
    public static String formatWithSuffix(DecimalFormat formatter, float value, StringBuilder builder, String suffix) {
        return builder.append(formatter.format(value)).append(suffix).toString();
    }
}
