/*
 * Holds details about the app, each property annotated with t7.b_2 under its own name; installer,
 * utm, version and versionName may be null.
 */
package com.zenvovel.ads

internal data class AppData(
    @t7.b_2("appId")
    val appId: String,
    @t7.b_2("capabilities")
    val capabilities: Capabilities,
    @t7.b_2("installer")
    val installer: String?,
    @t7.b_2("permissions")
    val permissions: List<String>,
    @t7.b_2("sdkPlatform")
    val sdkPlatform: String,
    @t7.b_2("sdkVersion")
    val sdkVersion: String,
    @t7.b_2("utm")
    val utm: String?,
    @t7.b_2("version")
    val version: Long?,
    @t7.b_2("versionName")
    val versionName: String?
) {

    /**
     * The label reads "App" rather than "AppData", and every field is listed in declaration order.
     */
    override fun toString(): String =
        "App(appId=$appId, capabilities=$capabilities, installer=$installer, permissions=$permissions, " +
            "sdkPlatform=$sdkPlatform, sdkVersion=$sdkVersion, utm=$utm, version=$version, versionName=$versionName)"

}
