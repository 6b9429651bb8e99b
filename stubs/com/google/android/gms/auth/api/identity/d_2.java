// Stands in for Play services' GoogleIdTokenRequestOptions (sign-in SDK, not served), renamed; written as the safe parcel ParcelableCreator type 28 reads.
package com.google.android.gms.auth.api.identity;

import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Values sit in public fields set by a plain constructor, with no getters, builder or value-based
 * equals and hashCode, unlike Play services' GoogleIdTokenRequestOptions.
 */
public final class d_2 implements Parcelable {
    public static final Parcelable.Creator<d_2> CREATOR = new ParcelableCreator(28);

    public final boolean supported;
    public final String serverClientId;
    public final String nonce;
    public final boolean filterByAuthorizedAccounts;
    public final String linkedServiceId;
    public final List<String> idTokenDepositionScopes;
    public final boolean requestVerifiedPhoneNumber;

    public d_2(boolean supported, String serverClientId, String nonce, boolean filterByAuthorizedAccounts,
            String linkedServiceId, List<String> idTokenDepositionScopes, boolean requestVerifiedPhoneNumber) {
        this.supported = supported;
        this.serverClientId = serverClientId;
        this.nonce = nonce;
        this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
        this.linkedServiceId = linkedServiceId;
        this.idTokenDepositionScopes = idTokenDepositionScopes;
        this.requestVerifiedPhoneNumber = requestVerifiedPhoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.supported);
        SafeParcelWriter.writeString(parcel, 2, this.serverClientId, false);
        SafeParcelWriter.writeString(parcel, 3, this.nonce, false);
        SafeParcelWriter.writeBoolean(parcel, 4, this.filterByAuthorizedAccounts);
        SafeParcelWriter.writeString(parcel, 5, this.linkedServiceId, false);
        SafeParcelWriter.writeStringList(parcel, 6, this.idTokenDepositionScopes, false);
        SafeParcelWriter.writeBoolean(parcel, 7, this.requestVerifiedPhoneNumber);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
