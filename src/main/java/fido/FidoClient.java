/*
 * Client for the Google Play services FIDO2 API. The static block builds FIDO2_API once from zzo
 * and a fresh h_2 key, and each instance hands its activity, options, callbacks and listener to l.
 */
package fido;

import android.app.Activity;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.l;
import com.google.android.gms.internal.fido.zzo;

public final class FidoClient extends l {

  public FidoClient(Activity activity, i_2 options, e_2 callbacks, com.google.android.gms.common.api.internal.a_2 listener) {
    super(activity, options, callbacks, listener);
  }

  public static final i_2 FIDO2_API;

  static {
    h_2 clientKey = new h_2();
    FIDO2_API = new i_2("Fido.FIDO2_API", new zzo(), clientKey);
  }
}
