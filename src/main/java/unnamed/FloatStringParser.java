package unnamed;

/**
 * Besides parsing, this acts as a step converter. h() overwrites position, which delay() and
 * valueAt also read.
 */
public final class FloatStringParser implements Converter {
    /**
     * Indexed by a positive exponent from 0 to 38. The range check in h keeps exponent at 38 or
     * less, because the mantissa always counts at least one digit.
     */
    public static final float[] POWERS_OF_10 =
            new float[] {
                    1.0F,
                    10.0F,
                    100.0F,
                    1000.0F,
                    10000.0F,
                    100000.0F,
                    1E06F,
                    1E07F,
                    1E08F,
                    1E09F,
                    1E10F,
                    1E11F,
                    1E12F,
                    1E13F,
                    1E14F,
                    1E15F,
                    1E16F,
                    1E17F,
                    1E18F,
                    1E19F,
                    1E20F,
                    1E21F,
                    1E22F,
                    1E23F,
                    1E24F,
                    1E25F,
                    1E26F,
                    1E27F,
                    1E28F,
                    1E29F,
                    1E30F,
                    1E31F,
                    1E32F,
                    1E33F,
                    1E34F,
                    1E35F,
                    1E36F,
                    1E37F,
                    1E38F
            };

    /**
     * Indexed by -exponent from 0 to 38. Smaller exponents are first scaled by 1e-20.
     */
    public static final float[] NEGATIVE_POWERS_OF_10 =
            new float[] {
                    1.0F,
                    0.1F,
                    0.01F,
                    0.001F,
                    0.0001F,
                    1e-05F,
                    1e-06F,
                    1e-07F,
                    1e-08F,
                    1e-09F,
                    1e-10F,
                    1e-11F,
                    1e-12F,
                    1e-13F,
                    1e-14F,
                    1e-15F,
                    1e-16F,
                    1e-17F,
                    1e-18F,
                    1e-19F,
                    1e-20F,
                    1e-21F,
                    1e-22F,
                    1e-23F,
                    1e-24F,
                    1e-25F,
                    1e-26F,
                    1e-27F,
                    1e-28F,
                    1e-29F,
                    1e-30F,
                    1e-31F,
                    1e-32F,
                    1e-33F,
                    1e-34F,
                    1e-35F,
                    1e-36F,
                    1e-37F,
                    1e-38F
            };

    public int position;

    public FloatStringParser(int position) {
        this.position = position;
    }

    @Override
    public int delay() {
        return position;
    }

    @Override
    public VectorValue velocityAt(long playTimeNanos, VectorValue start, VectorValue end, VectorValue velocity) {
        return velocity;
    }

    @Override
    public int duration() {
        return 0;
    }

    @Override
    public VectorValue valueAt(long playTimeNanos, VectorValue start, VectorValue end, VectorValue velocity) {
        // Switches from start to end once playTimeNanos reaches position * 1,000,000. Position 3
        // switches at 3,000,000; velocity is returned unchanged.
        if (playTimeNanos < position * 1_000_000L) return start;
        else return end;
    }

    /**
     * Parses a float from str between startIndex and endIndex. Afterwards position points past the
     * last consumed character. Returns NaN for malformed or out-of-range input.
     */
    public float nextFloat(final int startIndex, final int endIndex, String str) {
        // Even an empty range resets position to startIndex before returning NaN.
        position = startIndex;
        if (startIndex >= endIndex) return Float.NaN;

        boolean negative;
        char c;
        // Check for the optional sign.
        c = str.charAt(startIndex);
        switch (c) {
            case '-':
                position++;
                negative = true;
                break;
            case '+':
                position++;
                negative = false;
                break;
            default:
                negative = false;
                break;
        }
        final int numberBegin = position;
        // The integer part of the mantissa expressed as a long value.
        long mantissa = 0L;
        // The number of significant digits in the mantissa.
        int numberOfDigitsInMantissa = 0;
        // While scanning: zeros after the first significant digit not yet added to the mantissa.
        // Afterwards: the exponent used to compute result = mantissa x 10 ^ exponent.
        int exponent = 0;
        // Zeros before the first significant digit.
        int zeros = 0;
        boolean seenDot = false;
        // Offset of the decimal point from the start of the number.
        int dotPosition = 0;
        while (position < endIndex) {
            c = str.charAt(position);
            if (c == '0') {
                // Zeros after a significant digit are held back in exponent. "1200" ends with
                // mantissa 12, exponent 2 and 2 digits, giving 12 × 100 = 1200.
                if (numberOfDigitsInMantissa == 0) {
                    zeros++;
                } else {
                    exponent++;
                }
            } else if (c >= '1' && c <= '9') {
                // Held-back zeros count as digits once a nonzero digit follows. "1005" becomes
                // mantissa 1005 with 4 digits.
                numberOfDigitsInMantissa += exponent;
                for (; exponent > 0; exponent--) {
                    // 922337203685477580 is Long.MAX_VALUE / 10, so the multiply by 10 cannot
                    // overflow. Adding the digit can still overflow, which the sign check below
                    // catches.
                    if (mantissa > 922337203685477580L) return Float.NaN;
                    mantissa *= 10L;
                }
                if (mantissa > 922337203685477580L) return Float.NaN;

                mantissa = mantissa * 10L + (c - '0');
                numberOfDigitsInMantissa++;
                if (mantissa < 0) return Float.NaN;
            } else if (c == '.' && !seenDot) {
                dotPosition = position - numberBegin;
                seenDot = true;
            } else {
                break;
            }
            position++;
        }
        if (seenDot && position == dotPosition + 1) return Float.NaN;
        // Input made only of zeros, such as "000", parses as 0 with one digit. No digits at all
        // gives NaN.
        if (numberOfDigitsInMantissa == 0) {
            // We should have a number
            if (zeros == 0) return Float.NaN;
            numberOfDigitsInMantissa = 1;
        }
        if (seenDot) {
            // The exponent becomes the dot offset minus leading zeros minus digits, replacing any
            // held-back trailing zeros. "12.5" gives 2 - 0 - 3 = -1, so 125 × 10^-1. "0.05" gives
            // 1 - 2 - 1 = -2, so 5 × 10^-2.
            exponent = dotPosition - zeros - numberOfDigitsInMantissa;
        }
        if (position < endIndex) {
            c = str.charAt(position);
            if (c == 'E' || c == 'e') {
                position++;
                if (position == endIndex) return Float.NaN;
                c = str.charAt(position);
                boolean neg = false;
                // Set when the 'e' is not followed by an exponent; it is then left unconsumed.
                boolean error = false;
                switch (c) {
                    case '-':
                        neg = true;
                        position++;
                        break;
                    case '+':
                        position++;
                        break;
                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                    case '9':
                        break;
                    default:
                        position--;
                        error = true;
                        break;
                }
                if (!error) {
                    int b = position;
                    int e = 0;
                    while (position < endIndex) {
                        c = str.charAt(position);
                        if (c < '0' || c > '9') break;
                        // Stopping at Integer.MAX_VALUE / 10 keeps e * 10 + 9 within an int.
                        if (e >= Integer.MAX_VALUE / 10) return Float.NaN;
                        e = e * 10 + (c - '0');
                        position++;
                    }
                    // "1e+" and "1e-" end here as NaN.
                    if (position == b) {
                        // Invalid if there is only the sign of the exponent
                        return Float.NaN;
                    }
                    if (neg) {
                        exponent -= e;
                    } else {
                        exponent += e;
                    }
                }
            }
        }
        // This is the decimal exponent just above the leading digit. "1200" gives 2 + 2 = 4, and
        // "0.05" gives 1 - 2 = -1; only values from -44 to 39 are converted.
        int completeExponent = numberOfDigitsInMantissa + exponent;
        // this is to check for overflow or underflow.
        if (completeExponent <= 39 && completeExponent >= -44) {
            float result = mantissa;
            if (mantissa != 0) {
                if (exponent > 0) {
                    result *= POWERS_OF_10[exponent];
                } else if (exponent < 0) {
                    // The table stops at 38. Exponent -45 is applied as × 1e-20 in double, then ×
                    // 1e-25; exponents down to -63 take a second × 1e-20.
                    while (exponent < -38) {
                        // Compute the result in two steps.
                        result = (float) (result * 1e-20);
                        exponent += 20;
                    }
                    result *= NEGATIVE_POWERS_OF_10[-exponent];
                }
            }
            return negative ? -result : result;
        }
        return Float.NaN;
    }

    public FloatStringParser() {

    }
}
