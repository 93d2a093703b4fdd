package garvidor.companyapp.training.Component;

import java.math.BigDecimal;

/**
 * Number text helpers: money with thousands separators, and the digits between Latin and
 * Persian forms.
 */
public class Number_Formater_Aln {
    private static final char[] PERSIAN_DIGITS = {'۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹'};
    private static final char[] ARABIC_DIGITS = {'٠', '١', '٢', '٣', '٤', '٥', '٦', '٧', '٨', '٩'};

    /**
     * Groups the integer part by thousands with ",": "1250000" gives "1,250,000", "-1500.25"
     * gives "-1,500.25". Separators already in the text are dropped first. Text that is not a
     * number throws NumberFormatException (callers fall back to the raw text).
     */
    public String GetMoneyFormat(String number) {
        String plain = new BigDecimal(ChangeArabicNumber(number.trim()).replace(",", "")).toPlainString();
        boolean negative = plain.startsWith("-");
        if (negative) {
            plain = plain.substring(1);
        }
        int dot = plain.indexOf('.');
        String integerPart = dot < 0 ? plain : plain.substring(0, dot);
        String fraction = dot < 0 ? "" : plain.substring(dot);
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < integerPart.length(); i++) {
            if (i > 0 && (integerPart.length() - i) % 3 == 0) {
                grouped.append(',');
            }
            grouped.append(integerPart.charAt(i));
        }
        return (negative ? "-" : "") + grouped + fraction;
    }

    /** Latin digits to Persian digits; other characters stay. */
    public String replaceEngToArb(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            out.append(c >= '0' && c <= '9' ? PERSIAN_DIGITS[c - '0'] : c);
        }
        return out.toString();
    }

    /** Persian and Arabic-Indic digits to Latin digits; other characters stay. */
    public String ChangeArabicNumber(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            if (c >= PERSIAN_DIGITS[0] && c <= PERSIAN_DIGITS[9]) {
                out.append((char) ('0' + (c - PERSIAN_DIGITS[0])));
            } else if (c >= ARABIC_DIGITS[0] && c <= ARABIC_DIGITS[9]) {
                out.append((char) ('0' + (c - ARABIC_DIGITS[0])));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
