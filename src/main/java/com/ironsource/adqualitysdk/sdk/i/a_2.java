package com.ironsource.adqualitysdk.sdk.i;

/** The app's R8 outline helpers under their other old name: the same helpers as sdk.internal.a_2. */
public final class a_2 extends com.ironsource.adqualitysdk.sdk.internal.a_2 {
}
