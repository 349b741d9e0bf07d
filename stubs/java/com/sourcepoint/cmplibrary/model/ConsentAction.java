// Stand-in for Sourcepoint's ConsentAction (consent service, not rebuilt): a type only; the stand-in consent flow sends none.
package com.sourcepoint.cmplibrary.model;

public interface ConsentAction {
}
