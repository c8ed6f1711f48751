package unnamed;

import kotlin.text.StringsKt;

public abstract class DoubleStrings extends StringHelpersBase {
    /**
     * Checks whether the trimmed string is a literal that Double.parseDouble accepts: decimal or
     * hexadecimal digits, NaN, Infinity, an optional exponent and an optional f/d suffix.
     */
    public static final boolean isDecimalLiteral(String charSequence) {
        // length is the index of the last char, not the count, so every later bound check uses <=
        // length.
        int length = charSequence.length() - 1;
        int start;
        // Skips leading chars at or below a space, the same set String.trim removes. An empty or
        // all-blank string pushes start past length and is rejected.
        for (start = 0; start <= length && charSequence.charAt(start) <= ' '; start++) {
        }
        if (start > length) {
            return false;
        }
        while (length > start && charSequence.charAt(length) <= ' ') {
            length--;
        }
        if (charSequence.charAt(start) == '+' || charSequence.charAt(start) == '-') {
            start++;
        }
        if (start > length) {
            return false;
        }
        boolean hex;
        if (charSequence.charAt(start) == '0') {
            int next = start + 1;
            // A single zero, signed or not (e.g. "-0"), is accepted at once.
            if (next > length) {
                return true;
            }
            // ORing with a space folds an ASCII upper-case letter to lower case, so one compare
            // covers both spellings of the hex prefix letter. The branch then scans hex digits, an
            // optional point and a hex fraction.
            if ((charSequence.charAt(next) | ' ') == 120) {
                start += 2;
                int end;
                for (end = start; end <= length; end++) {
                    char charAt2 = charSequence.charAt(end);
                    if ((charAt2 < '0' || charAt2 > '9') && ((charAt2 < 'a' || charAt2 > 'f') && (charAt2 < 'A' || charAt2 > 'F'))) {
                        break;
                    }
                }
                boolean hasIntegerDigits = start != end;
                // Hex digits that run to the end, as in "0x1A", set the reject marker, because a
                // hex mantissa must go on to its exponent letter.
                if (end <= length) {
                    boolean hasFractionDigits;
                    if (charSequence.charAt(end) == '.') {
                        end++;
                        int fractionEnd;
                        for (fractionEnd = end; fractionEnd <= length; fractionEnd++) {
                            char charAt3 = charSequence.charAt(fractionEnd);
                            if ((charAt3 < '0' || charAt3 > '9') && ((charAt3 < 'a' || charAt3 > 'f') && (charAt3 < 'A' || charAt3 > 'F'))) {
                                break;
                            }
                        }
                        hasFractionDigits = end != fractionEnd;
                        end = fractionEnd;
                    } else {
                        hasFractionDigits = false;
                    }
                    // A hex mantissa needs at least one digit before or after the point, so "0x."
                    // is rejected.
                    if (hasIntegerDigits || hasFractionDigits) {
                        start = end;
                    } else {
                        start = -1;
                    }
                } else {
                    start = -1;
                }
                // Also rejects a hex mantissa that ends the string, e.g. "0x1.8", for the same
                // exponent reason.
                if (start == -1 || start > length) {
                    return false;
                }
                hex = true;
            } else {
                hex = false;
            }
        } else {
            hex = false;
        }
        if (!hex) {
            int end;
            for (end = start; end <= length && charSequence.charAt(end) >= '0' && charSequence.charAt(end) <= '9'; end++) {
            }
            boolean hasIntegerDigits = start != end;
            if (end > length) {
                start = end;
            } else {
                boolean hasFractionDigits;
                if (charSequence.charAt(end) == '.') {
                    end++;
                    for (start = end; start <= length; start++) {
                        char charAt4 = charSequence.charAt(start);
                        if (charAt4 < '0' || charAt4 > '9') {
                            break;
                        }
                    }
                    hasFractionDigits = end != start;
                } else {
                    start = end;
                    hasFractionDigits = false;
                }
                // With no digits at all, only the special words pass. The remaining span must be
                // exactly three or eight chars and match case-sensitively at start. For
                // "-Infinity", start is 1 and length is 8.
                if (!hasIntegerDigits && !hasFractionDigits) {
                    String special;
                    if (length == start + 2) {
                        special = "NaN";
                    } else if (length == start + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringsKt.indexOf(charSequence, special, start, false) != start) {
                        start = -1;
                    } else {
                        start = length + 1;
                    }
                }
            }
            if (start == -1) {
                return false;
            }
            if (start > length) {
                return true;
            }
        }
        // start now points at the first char after the mantissa. A decimal number may end with an
        // exponent letter or a single f/d suffix; a hex one only with its exponent letter.
        int exponent = start + 1;
        int marker = charSequence.charAt(start) | ' ';
        if (marker != (hex ? 112 : 101)) {
            return !hex && (marker == 102 || marker == 100) && exponent > length;
        }
        // An exponent letter followed by nothing, or only by a sign ("1e", "1e+"), fails.
        if (exponent > length) {
            return false;
        }
        if (charSequence.charAt(exponent) == '+' || charSequence.charAt(exponent) == '-') {
            exponent = start + 2;
            if (exponent > length) {
                return false;
            }
        }
        while (exponent <= length) {
            char charAt6 = charSequence.charAt(exponent);
            if (charAt6 < '0' || charAt6 > '9') {
                break;
            }
            exponent++;
        }
        if (exponent > length) {
            return true;
        }
        // Exactly one char may remain after the exponent digits, and it must be an f or d suffix,
        // as in "1e5d".
        if (exponent == length) {
            int suffix = charSequence.charAt(exponent) | ' ';
            return suffix == 102 || suffix == 100;
        }
        return false;
    }

    /**
     * getClass forces a NullPointerException on null. Only strings that pass the grammar check are
     * parsed, and a NumberFormatException is still caught, so rejected input yields null. For
     * example, "  2.5e3 " gives 2500.0, since parseDouble also trims.
     */
    public static Double toDoubleOrNull(String str) {
        str.getClass();
        try {
            if (isDecimalLiteral(str)) {
                return Double.parseDouble(str);
            }
            return null;
        } catch (NumberFormatException ignored) {
            return null;
        }
    }
}
