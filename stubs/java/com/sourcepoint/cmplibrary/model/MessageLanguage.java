// Stand-in for Sourcepoint's MessageLanguage (consent service, not rebuilt).
package com.sourcepoint.cmplibrary.model;

public enum MessageLanguage {
    /**
     * Only German here; the library's enum lists many more message languages.
     */
    GERMAN
}
