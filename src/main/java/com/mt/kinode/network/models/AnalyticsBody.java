/*
 * Joins key=value pairs with "&" and no encoding, so put("a","1") then put("b","2") gives
 * "a=1&b=2".
 */
package com.mt.kinode.network.models;

public class AnalyticsBody {

    private String fakeKeyValue = "";

    public void put(String key, String value) {
        if (!fakeKeyValue.isEmpty()) {
            fakeKeyValue = fakeKeyValue.concat("&");
        }
        fakeKeyValue = fakeKeyValue.concat(key).concat("=").concat(value);
    }

    public String getFakeKeyValue() {
        return fakeKeyValue;
    }
}
