package app.list;

import android.app.ProgressDialog;

/**
 * Download-links list. So far only its progress dialog, shown while a link is resolved.
 */
public class ContentAdapter2 {
    public static ProgressDialog progressDialog;
}
