package garvidor.companyapp.training.Base_Partion.Portfo;

import java.math.BigDecimal;
import java.math.RoundingMode;

import garvidor.companyapp.training.Component.Number_Formater_Aln;

/** Shared value formatters for asset money/percent displays. */
public final class AssetFormat {

    private static final Number_Formater_Aln NUMBER_ALN = new Number_Formater_Aln();

    private AssetFormat() {
    }

    /** Grouped integer money; falls back to ungrouped digits. */
    public static String money(double value) {
        // Rounds the magnitude half-up to whole units, e.g. 1234.5 gives "1235". The sign is
        // re-attached after grouping, unless the magnitude rounded to zero.
        String digits = BigDecimal.valueOf(Math.abs(value))
                .setScale(0, RoundingMode.HALF_UP).toPlainString();
        String formatted;
        try {
            formatted = NUMBER_ALN.GetMoneyFormat(digits);
        } catch (Exception ignore) {
            formatted = digits;
        }
        return value < 0 && !digits.equals("0") ? "-" + formatted : formatted;
    }

    /** Percent rounded to two decimals, trailing zeros stripped, with the Arabic percent sign. */
    public static String percent(double value) {
        BigDecimal rounded = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP);
        // Zero is handled separately so 0.004 prints "0". Otherwise 4.205 gives "4.21" and 3.10
        // gives "3.1".
        String number = rounded.signum() == 0
                ? "0"
                : rounded.stripTrailingZeros().toPlainString();
        return number + "\u066a"; // ٪
    }

    /** Signed percent: "+4.2٪" / "-3٪". */
    public static String signedPercent(double value) {
        // The sign comes from the raw value, so 0.001 prints "+0٪".
        String sign = value > 0 ? "+" : value < 0 ? "-" : "";
        return sign + percent(Math.abs(value));
    }
}
