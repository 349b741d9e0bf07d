/*
 * Produces random fixed-length strings from one of two alphabets, lowercase letters plus digits or
 * digits only. Both alphabets are built once for the class. Each instance refills one shared char
 * buffer on every call and copies it into a new String.
 */
package com.mt.kinode.utility;

import java.util.Random;

public class RandomString {

    private static final char[] symbols;
    private static final char[] numbers;

    static {
        // symbols receives '0'-'9' then 'a'-'z', 36 characters in all; numbers receives only
        // '0'-'9', 10 characters.
        StringBuilder tmp = new StringBuilder();
        StringBuilder tmp2 = new StringBuilder();
        for (char ch = '0'; ch <= '9'; ++ch) {
            tmp.append(ch);
            tmp2.append(ch);
        }
        for (char ch = 'a'; ch <= 'z'; ++ch) {
            tmp.append(ch);
        }
        symbols = tmp.toString().toCharArray();
        numbers = tmp2.toString().toCharArray();
    }

    private final Random random = new Random();

    private final char[] buf;

    /**
     * The length is fixed here for every string this instance returns, so a length below 1 is
     * rejected at construction.
     */
    public RandomString(int length) {
        if (length < 1)
            throw new IllegalArgumentException("length < 1: " + length);
        buf = new char[length];
    }

    public String nextString() {
        for (int idx = 0; idx < buf.length; ++idx)
            buf[idx] = symbols[random.nextInt(symbols.length)];
        return new String(buf);
    }

    public String nextNumberString() {
        for (int idx = 0; idx < buf.length; ++idx)
            buf[idx] = numbers[random.nextInt(numbers.length)];
        return new String(buf);
    }
}
