/*
 * Turns a '*'-separated list of numbers into text, subtracting each number's index before casting
 * it to char. For example, "66*67*" gives 66-0 and 67-1, which is "BB".
 */
package com.solrolio.sporttv.util;

public class StringDecoder {

    public static String decode(String str) {

        String decodedStr = "";

        int i = 0;

        while(!str.equals("")) {

            // Every number, including the last, must be followed by '*'.
            String tempStr = str.substring(0,str.indexOf('*'));

            decodedStr = decodedStr+(char)(Integer.parseInt(tempStr)-i);

            str = str.substring(str.indexOf('*')+1);

            i++;
        }

        return decodedStr;
    }
}
