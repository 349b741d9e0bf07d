/*
 * Holds one parsed content URI constant; the class has no provider logic.
 */
package com.mt.kinode.utility;

import android.net.Uri;

public class InternalStorageContentProvider {
    public static final Uri CONTENT_URI = Uri.parse("content://de.mineus.kino.tablet.utility/");
}
