package app.parcel;

import app.util.NetworkUtils;

import app.core.ParcelableWrapper;

import app.parceler.ParcelReadContext;

import app.parceldata.ParcelableBytes;
import app.parceldata.ParcelableEntry;
import app.parceldata.ParcelableItemList;
import app.parceldata.ParcelableEntries;
import app.parceldata.ParcelableTokens;

import app.bundle.ParcelableBundle;
import app.attribute.ParcelableAttribute;

import app.fido.TransportException;

import android.accounts.Account;
import android.app.PendingIntent;
import android.media.MediaDescription;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;

import androidx.appcompat.widget.I_2;
import androidx.appcompat.widget.j_2;
import androidx.fragment.app.W_2;
import androidx.fragment.app.a0_2;
import androidx.fragment.app.c_2;
import androidx.fragment.app.e0_2;
import androidx.fragment.app.i0_2;
import androidx.versionedparcelable.ParcelImpl;

import com.flutterwave.raveandroid.RavePayInitializer$$Parcelable;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.e_2;
import com.google.android.gms.auth.api.identity.i_2;
import com.google.android.gms.auth.api.identity.k_2;
import com.google.android.gms.auth.api.identity.l;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

// One creator class serves many parcelable types; the type chosen at construction selects which one.
public final class ParcelableCreator implements Parcelable.Creator {
    public final int type;

    public ParcelableCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new ParcelableValue(parcel);
            case 1: {
                int end = NetworkUtils.validateHeader(parcel);
                String text = null;
                int number = 0;
                ParcelableEntry entry = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                NetworkUtils.skipUnknownField(header, parcel);
                                continue;
                            }
                            entry = (ParcelableEntry) NetworkUtils.createParcelable(parcel, header, ParcelableEntry.CREATOR);
                            continue;
                        }
                        text = NetworkUtils.createString(header, parcel);
                        continue;
                    }
                    number = NetworkUtils.readInt(header, parcel);
                }
                NetworkUtils.ensureAtEnd(end, parcel);
                return new ParcelableEntries(entry, text, number);
            }
            case 2: {
                int end = NetworkUtils.validateHeader(parcel);
                ArrayList items = null;
                int number = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                NetworkUtils.skipUnknownField(header, parcel);
                                continue;
                            }
                            text = NetworkUtils.createString(header, parcel);
                            continue;
                        }
                        items = NetworkUtils.createTypedList(parcel, header, ParcelableItemList.CREATOR);
                        continue;
                    }
                    number = NetworkUtils.readInt(header, parcel);
                }
                NetworkUtils.ensureAtEnd(end, parcel);
                return new ParcelableTokens(number, text, items);
            }
            case 3: {
                int end = NetworkUtils.validateHeader(parcel);
                String text = null;
                int number = 0;
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                NetworkUtils.skipUnknownField(header, parcel);
                                continue;
                            }
                            entries = NetworkUtils.createTypedList(parcel, header, ParcelableEntries.CREATOR);
                            continue;
                        }
                        text = NetworkUtils.createString(header, parcel);
                        continue;
                    }
                    number = NetworkUtils.readInt(header, parcel);
                }
                NetworkUtils.ensureAtEnd(end, parcel);
                return new ParcelableItemList(number, text, entries);
            }
            case 4: {
                int end = NetworkUtils.validateHeader(parcel);
                int number = 0;
                Parcel data = null;
                ParcelableTokens tokens = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                NetworkUtils.skipUnknownField(header, parcel);
                                continue;
                            }
                            tokens = (ParcelableTokens) NetworkUtils.createParcelable(parcel, header, ParcelableTokens.CREATOR);
                            continue;
                        }
                        // Field 2 is copied as raw bytes into a parcel of its own.
                        int size = NetworkUtils.readSize(header, parcel);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            data = null;
                            continue;
                        }
                        data = Parcel.obtain();
                        data.appendFrom(parcel, dataPosition, size);
                        parcel.setDataPosition(dataPosition + size);
                        continue;
                    }
                    number = NetworkUtils.readInt(header, parcel);
                }
                NetworkUtils.ensureAtEnd(end, parcel);
                return new ParcelableBytes(number, data, tokens);
            }
            case 5:
                return new ParcelableBundle(parcel);
            case 6: {
                ParcelableAttribute attribute = new ParcelableAttribute();
                attribute.value = parcel.readInt();
                attribute.wrapper = (ParcelableWrapper) parcel.readParcelable(ParcelableAttribute.class.getClassLoader());
                return attribute;
            }
            case 7:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 8:
                return MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel);
            case 9:
                return MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
            case 10:
                return MediaMetadataCompat.CREATOR.createFromParcel(parcel);
            case 11:
                return RatingCompat.CREATOR.createFromParcel(parcel);
            case 12: {
                j_2 state = new j_2();
                state.b = parcel.readInt();
                return state;
            }
            case 13: {
                I_2 state = new I_2(parcel);
                state.b = parcel.readByte() != 0;
                return state;
            }
            case 14:
                return new androidx.fragment.app.b_2(parcel);
            case 15:
                return new c_2(parcel);
            case 16: {
                W_2 info = new W_2();
                info.b = parcel.readString();
                info.c = parcel.readInt();
                return info;
            }
            case 17: {
                a0_2 state = new a0_2();
                state.g = null;
                state.h = new ArrayList<>();
                state.i = new ArrayList<>();
                state.b = parcel.createStringArrayList();
                state.c = parcel.createStringArrayList();
                state.d = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR);
                state.f = parcel.readInt();
                state.g = parcel.readString();
                state.h = parcel.createStringArrayList();
                state.i = parcel.createTypedArrayList(c_2.CREATOR);
                state.j = parcel.createTypedArrayList(W_2.CREATOR);
                return state;
            }
            case 18:
                return new e0_2(parcel);
            case 19: {
                i0_2 state = new i0_2(parcel);
                state.b = parcel.readString();
                return state;
            }
            case 20: {
                String name = parcel.readString();
                try {
                    return Transport.a(name);
                } catch (TransportException e) {
                    throw new RuntimeException(e);
                }
            }
            case 21:
                return new RavePayInitializer$$Parcelable(RavePayInitializer$$Parcelable.read(parcel, new ParcelReadContext()));
            case 22: {
                int end = NetworkUtils.validateHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                ArrayList scopes = null;
                String firstString = null;
                Account account = null;
                String secondString = null;
                String thirdString = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            scopes = NetworkUtils.createTypedList(parcel, header, Scope.CREATOR);
                            continue;
                        case '\u0002':
                            firstString = NetworkUtils.createString(header, parcel);
                            continue;
                        case '\u0003':
                            firstFlag = NetworkUtils.readBoolean(header, parcel);
                            continue;
                        case '\u0004':
                            secondFlag = NetworkUtils.readBoolean(header, parcel);
                            continue;
                        case '\u0005':
                            account = (Account) NetworkUtils.createParcelable(parcel, header, Account.CREATOR);
                            continue;
                        case '\u0006':
                            secondString = NetworkUtils.createString(header, parcel);
                            continue;
                        case '\u0007':
                            thirdString = NetworkUtils.createString(header, parcel);
                            continue;
                        case '\b':
                            thirdFlag = NetworkUtils.readBoolean(header, parcel);
                            continue;
                        case '\t':
                            bundle = NetworkUtils.createBundle(header, parcel);
                            continue;
                        case '\n':
                            fourthFlag = NetworkUtils.readBoolean(header, parcel);
                            continue;
                        default:
                            NetworkUtils.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                NetworkUtils.ensureAtEnd(end, parcel);
                return new AuthorizationRequest(scopes, firstString, firstFlag, secondFlag, account, secondString, thirdString, thirdFlag, bundle, fourthFlag);
            }
            case 23: {
                int end = NetworkUtils.validateHeader(parcel);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                ArrayList strings = null;
                GoogleSignInAccount account = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            firstString = NetworkUtils.createString(header, parcel);
                            continue;
                        case '\u0002':
                            secondString = NetworkUtils.createString(header, parcel);
                            continue;
                        case '\u0003':
                            thirdString = NetworkUtils.createString(header, parcel);
                            continue;
                        case '\u0004':
                            strings = NetworkUtils.createStringList(header, parcel);
                            continue;
                        case '\u0005':
                            account = (GoogleSignInAccount) NetworkUtils.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            continue;
                        case '\u0006':
                            pendingIntent = (PendingIntent) NetworkUtils.createParcelable(parcel, header, PendingIntent.CREATOR);
                            continue;
                        default:
                            NetworkUtils.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                NetworkUtils.ensureAtEnd(end, parcel);
                return new com.google.android.gms.auth.api.identity.c_2(firstString, secondString, thirdString, strings, account, pendingIntent);
            }
            case 24: {
                int end = NetworkUtils.validateHeader(parcel);
                boolean firstFlag = false;
                int number = 0;
                boolean secondFlag = false;
                com.google.android.gms.auth.api.identity.g_2 firstOptions = null;
                com.google.android.gms.auth.api.identity.d_2 secondOptions = null;
                String text = null;
                com.google.android.gms.auth.api.identity.f_2 thirdOptions = null;
                e_2 fourthOptions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            firstOptions = (com.google.android.gms.auth.api.identity.g_2) NetworkUtils.createParcelable(parcel, header,
                                    com.google.android.gms.auth.api.identity.g_2.CREATOR);
                            continue;
                        case '\u0002':
                            secondOptions = (com.google.android.gms.auth.api.identity.d_2) NetworkUtils.createParcelable(parcel, header,
                                    com.google.android.gms.auth.api.identity.d_2.CREATOR);
                            continue;
                        case '\u0003':
                            text = NetworkUtils.createString(header, parcel);
                            continue;
                        case '\u0004':
                            firstFlag = NetworkUtils.readBoolean(header, parcel);
                            continue;
                        case '\u0005':
                            number = NetworkUtils.readInt(header, parcel);
                            continue;
                        case '\u0006':
                            thirdOptions = (com.google.android.gms.auth.api.identity.f_2) NetworkUtils.createParcelable(parcel, header,
                                    com.google.android.gms.auth.api.identity.f_2.CREATOR);
                            continue;
                        case '\u0007':
                            fourthOptions = (e_2) NetworkUtils.createParcelable(parcel, header, e_2.CREATOR);
                            continue;
                        case '\b':
                            secondFlag = NetworkUtils.readBoolean(header, parcel);
                            continue;
                        default:
                            NetworkUtils.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                NetworkUtils.ensureAtEnd(end, parcel);
                return new com.google.android.gms.auth.api.identity.h_2(firstOptions, secondOptions, text, firstFlag, number, thirdOptions, fourthOptions, secondFlag);
            }
            case 25: {
                int end = NetworkUtils.validateHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        NetworkUtils.skipUnknownField(header, parcel);
                        continue;
                    }
                    pendingIntent = (PendingIntent) NetworkUtils.createParcelable(parcel, header, PendingIntent.CREATOR);
                }
                NetworkUtils.ensureAtEnd(end, parcel);
                return new i_2(pendingIntent);
            }
            case 26: {
                int end = NetworkUtils.validateHeader(parcel);
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        NetworkUtils.skipUnknownField(header, parcel);
                        continue;
                    }
                    number = NetworkUtils.readInt(header, parcel);
                }
                NetworkUtils.ensureAtEnd(end, parcel);
                return new k_2(number);
            }
            case 27: {
                int end = NetworkUtils.validateHeader(parcel);
                boolean flag = false;
                int number = 0;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            firstString = NetworkUtils.createString(header, parcel);
                            continue;
                        case '\u0002':
                            secondString = NetworkUtils.createString(header, parcel);
                            continue;
                        case '\u0003':
                            thirdString = NetworkUtils.createString(header, parcel);
                            continue;
                        case '\u0004':
                            fourthString = NetworkUtils.createString(header, parcel);
                            continue;
                        case '\u0005':
                            flag = NetworkUtils.readBoolean(header, parcel);
                            continue;
                        case '\u0006':
                            number = NetworkUtils.readInt(header, parcel);
                            continue;
                        default:
                            NetworkUtils.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                NetworkUtils.ensureAtEnd(end, parcel);
                return new l(flag, firstString, secondString, thirdString, fourthString, number);
            }
            case 28: {
                int end = NetworkUtils.validateHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                ArrayList strings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            firstFlag = NetworkUtils.readBoolean(header, parcel);
                            continue;
                        case '\u0002':
                            firstString = NetworkUtils.createString(header, parcel);
                            continue;
                        case '\u0003':
                            secondString = NetworkUtils.createString(header, parcel);
                            continue;
                        case '\u0004':
                            secondFlag = NetworkUtils.readBoolean(header, parcel);
                            continue;
                        case '\u0005':
                            thirdString = NetworkUtils.createString(header, parcel);
                            continue;
                        case '\u0006':
                            strings = NetworkUtils.createStringList(header, parcel);
                            continue;
                        case '\u0007':
                            thirdFlag = NetworkUtils.readBoolean(header, parcel);
                            continue;
                        default:
                            NetworkUtils.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                NetworkUtils.ensureAtEnd(end, parcel);
                return new com.google.android.gms.auth.api.identity.d_2(firstFlag, firstString, secondString, secondFlag, thirdString, strings, thirdFlag);
            }
            default: {
                int end = NetworkUtils.validateHeader(parcel);
                String text = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            NetworkUtils.skipUnknownField(header, parcel);
                            continue;
                        }
                        text = NetworkUtils.createString(header, parcel);
                        continue;
                    }
                    flag = NetworkUtils.readBoolean(header, parcel);
                }
                NetworkUtils.ensureAtEnd(end, parcel);
                return new e_2(flag, text);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0: {
                return new ParcelableValue[i];
            }

            case 1: {
                return new ParcelableEntries[i];
            }

            case 2: {
                return new ParcelableTokens[i];
            }

            case 3: {
                return new ParcelableItemList[i];
            }

            case 4: {
                return new ParcelableBytes[i];
            }

            case 5: {
                return new ParcelableBundle[i];
            }

            case 6: {
                return new ParcelableAttribute[i];
            }

            case 7: {
                return new ParcelImpl[i];
            }

            case 8: {
                return new MediaBrowserCompat.MediaItem[i];
            }

            case 9: {
                return new MediaDescriptionCompat[i];
            }

            case 10: {
                return new MediaMetadataCompat[i];
            }

            case 11: {
                return new RatingCompat[i];
            }

            case 12: {
                return new j_2[i];
            }

            case 13: {
                return new I_2[i];
            }

            case 14: {
                return new androidx.fragment.app.b_2[i];
            }

            case 15: {
                return new c_2[i];
            }

            case 16: {
                return new W_2[i];
            }

            case 17: {
                return new a0_2[i];
            }

            case 18: {
                return new e0_2[i];
            }

            case 19: {
                return new i0_2[i];
            }

            case 20: {
                return new Transport[i];
            }

            case 21: {
                return new RavePayInitializer$$Parcelable[i];
            }

            case 22: {
                return new AuthorizationRequest[i];
            }

            case 23: {
                return new com.google.android.gms.auth.api.identity.c_2[i];
            }

            case 24: {
                return new com.google.android.gms.auth.api.identity.h_2[i];
            }

            case 25: {
                return new i_2[i];
            }

            case 26: {
                return new k_2[i];
            }

            case 27: {
                return new l[i];
            }

            case 28: {
                return new com.google.android.gms.auth.api.identity.d_2[i];
            }

            default: {
                return new e_2[i];
            }
        }
    }
}
