// Renamed Play services SafeParcelReader and Volley HttpHeaderParser (served): each member hands on to the real one.
package app.util;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.volley.Cache;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.Map;

import app.network.CacheEntry;
import app.network.NetworkResponse;

public final class NetworkUtils {
    public static int validateHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /**
     * Arguments run reverse to SafeParcelReader, which takes the parcel first; so do the header
     * readers below, but not createParcelable or createTypedList.
     */
    public static void ensureAtEnd(int end, Parcel parcel) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void skipUnknownField(int header, Parcel parcel) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static int readSize(int header, Parcel parcel) {
        return SafeParcelReader.readSize(parcel, header);
    }

    public static int readInt(int header, Parcel parcel) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static String createString(int header, Parcel parcel) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static ArrayList<String> createStringList(int header, Parcel parcel) {
        return SafeParcelReader.createStringList(parcel, header);
    }

    public static Bundle createBundle(int header, Parcel parcel) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }


    /** The charset named by the Content-Type header, else defaultCharset. */
    public static String parseCharset(String defaultCharset, Map<String, String> headers) {
        // Volley takes the headers first; here the default charset leads.
        return HttpHeaderParser.parseCharset(headers, defaultCharset);
    }

    /** The cache entry the response's headers allow, or null when they forbid caching. */
    public static CacheEntry parseCacheHeaders(NetworkResponse response) {
        Cache.Entry parsed = HttpHeaderParser.parseCacheHeaders(response);
        if (parsed == null) {
            return null;
        }
        // Volley's Cache.Entry is copied field by field into the app's CacheEntry.
        CacheEntry entry = new CacheEntry();
        entry.data = parsed.data;
        entry.etag = parsed.etag;
        entry.serverDate = parsed.serverDate;
        entry.lastModified = parsed.lastModified;
        entry.ttl = parsed.ttl;
        entry.softTtl = parsed.softTtl;
        entry.responseHeaders = parsed.responseHeaders;
        entry.allResponseHeaders = parsed.allResponseHeaders;
        return entry;
    }
}
