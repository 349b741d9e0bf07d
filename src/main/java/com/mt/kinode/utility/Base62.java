package com.mt.kinode.utility;

/**
 * This class contains methods for dealing with base62 encoding/decoding conversions
 */
public class Base62 {

    /**
     * The value that one digit of a base 62 number
     * system can hold.
     */
    private static final int BASE = 62;

    /**
     * The collection of characters that
     * are used for base 62 values.
     */
    private static final String ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    /**
     * Private empty constructor.
     */
    private Base62(){
        //
    }


    /**
     * Converts a base 10 value to its base 62 representation.
     *
     * @param value the                     base 10 value.
     * @return String                       the base 62 value representation
     *                                      (empty for values not above 0).
     *
     */
    public static String fromBase10(int value){
        // Digits are appended lowest first and reversed at the end, e.g. 380: 380 % 62 = 8, 380 /
        // 62 = 6, then "6", giving "68".
        StringBuilder encoded = new StringBuilder("");
        while (value > 0) {
            value = fromBase10(value, encoded);
        }

        return encoded.reverse().toString();
    }

    /**
     * Appends the lowest base 62 digit of the value and
     * returns the remaining value.
     */
    private static int fromBase10(int value, StringBuilder encoded){

        encoded.append(ALPHABET.charAt(value % BASE));

        return value / BASE;
    }

    /**
     * Inverse of fromBase10, e.g. "68" gives 380.
     */
    public static int toBase10(String encoded){

        // Reversed so the character at index i is the digit for 62^i.
        return toBase10((new StringBuilder(encoded)).reverse().toString().toCharArray());

    }

    /**
     * Converts the base 62 value represented in the
     * provided character array into a base 10 value.
     *
     * @param base62Chars            the array which holds the
     *                                 digits of the base 62 value,
     *                                 least significant digit first.
     *
     * @return int          a base 10 value represented by the
     *                                 provided base 62 value.
     */
    private static int toBase10(char[] base62Chars){

        int base10 = 0;

        // The digit at index i is multiplied by 62^i, eg.:
        // Base62
        // 68
        //  8 x 62^0 = 8
        //  6 x 62^1 = 372
        //           = 380
        for (int i=base62Chars.length-1; i >= 0; i--){

            // Get the current 'digit' value as an int,
            // and pass it to be evaluated. Also pass the
            // power value so the method knows what to do
            // with it.
            base10 += toBase10(ALPHABET.indexOf((base62Chars[i])), i);

        }
        return base10;
    }

    /**
     * Multiplies the base 62 digit by the base, raised to
     * the appropriate power value. This will put it
     * back into base 10.
     *
     * @param digit    the value of the current digit.
     * @param power      the power.
     *
     * @return int       the added value.
     */
    private static int toBase10(int digit, int power){
        // Math.pow returns a double; the cast to int keeps the sum in int arithmetic.
        return digit * (int)Math.pow(BASE, power);
    }

}
