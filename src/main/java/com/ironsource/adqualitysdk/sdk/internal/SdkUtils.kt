/*
 * Stateless static helpers, each wrapping a few library calls: linear remapping of a float, clock
 * reads, Gson parsing and JSON member reads, string concatenation into buffers and builders, map
 * and provider inserts, command-line argument and permission setup, logging, and conversions
 * between small integer codes and constant names. The object has no fields, so no call depends on
 * any earlier one. Helpers that append to a caller's buffer change that buffer, and the returned
 * string includes whatever it held before.
 */
package com.ironsource.adqualitysdk.sdk.internal

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ironsource.sdk.utils.Logger

import java.io.File
import java.nio.ByteBuffer
import java.security.Permissions
import java.util.Date
import java.util.HashMap
import java.util.PropertyPermission

import kotlin.jvm.internal.Intrinsics

import org.apache.tools.ant.types.Commandline
import org.conscrypt.OpenSSLProvider

object SdkUtils {
    @JvmStatic
    fun mapRange(value: Float, start: Float, scale: Float, offset: Float): Float = (value - start) * scale + offset

    @JvmStatic
    fun now(): Long = Date().time

    // Fails with a NullPointerException when the item is null.
    @JvmStatic
    fun castItem(list: ArrayList<*>, index: Int): ClassCastException {
        // An index outside the list throws IndexOutOfBoundsException here; the exception below is
        // returned, not thrown.
        list[index] as Any
        return ClassCastException()
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun parseJson(type: Class<*>?, json: String?): Any? = Gson().fromJson(json, type as Class<Any>?)

    @JvmStatic
    fun readStringMember(values: JsonObject, member: String?, obj: String?): String? {
        // The integer is discarded, so this line only throws when the member is absent or not
        // numeric.
        values.get(member).asInt
        val member2 = values.get(obj)
        // An absent obj member makes this throw rather than return null.
        return member2.asString
    }

    @JvmStatic
    fun appendPath(file: File, output: StringBuffer): String {
        output.append(file.absolutePath)
        return output.toString()
    }

    @JvmStatic
    fun concatValues(first: String?, second: String?, third: String?): String =
        StringBuffer(first).append(second).append(third).toString()

    @JvmStatic
    fun appendInterned(x: String, append: String?, result: StringBuilder): String {
        // intern() returns an equal canonical string, so the appended text is the same as x.
        result.append(x.intern())
        result.append(append)
        return result.toString()
    }

    @JvmStatic
    fun appendValues(result: StringBuffer, append: String?, append2: String?): String {
        // Null values are appended as the text "null".
        result.append(append)
        result.append(append2)
        return result.toString()
    }

    @JvmStatic
    fun appendValue(result: StringBuilder, append: String?, append2: Char): String {
        result.append(append)
        result.append(append2)
        return result.toString()
    }

    @JvmStatic
    fun createStringBuffer(s: String?): StringBuffer = StringBuffer().append(s)

    @JvmStatic
    fun createStringBuilderWithThreeValues(s1: String?, s2: String?, s3: String?): StringBuilder {
        // StringBuilder(String) throws on a null s1.
        val bu = StringBuilder(s1)
        bu.append(s2)
        bu.append(s3)
        return bu
    }

    @JvmStatic
    fun putTwoValues(provider: OpenSSLProvider, key: String?, value: String?, key2: String?, value2: String?): StringBuilder {
        // When key2 equals key, the second put replaces the first value; the returned builder is
        // new, empty and unrelated to the provider.
        provider.put(key, value)
        provider.put(key2, value2)
        return StringBuilder()
    }

    @JvmStatic
    fun addArgument(newArg: Commandline, cmdArg: String?): Commandline.Argument? {
        // Each createArgument call adds a new argument, so two are added: the first holds cmdArg
        // and the second, returned, has no value set.
        newArg.createArgument().setValue(cmdArg)
        return newArg.createArgument()
    }

    @JvmStatic
    fun throwNPE(flag: Int, paramName: String?) {
        // Only a flag of zero throws; any other value returns normally.
        if (flag == 0) {
            throw NullPointerException(paramName)
        }
    }

    @JvmStatic
    fun putTypes(key: Int, map: HashMap<Int, String?>, value: String?, key2: Int, value2: String?) {
        // When key2 equals key, value2 overwrites value.
        map.put(key, value)
        map.put(key2, value2)
    }

    @JvmStatic
    fun logFormatted(arg: String, part2: String?, part3: String?, tag: String) {
        Logger.i(
            tag,
            StringBuilder(arg)
                .append(part2)
                .append(part3)
                .toString(),
        )
    }

    @JvmStatic
    fun addPropertyPermission(property: String?, actions: String?, p: Permissions) {
        // PropertyPermission rejects a null or empty name and an actions string that is not a read
        // and/or write list.
        p.add(PropertyPermission(property, actions))
    }

    @JvmStatic
    fun decodeString(src: String, charsetName: String, dst: CharArray, offset: Int, length: Int) {
        // The encoded bytes are read two at a time as big-endian UTF-16 chars, so 4 bytes yield 2
        // chars; asking for more than that throws BufferUnderflowException.
        ByteBuffer.wrap((src as java.lang.String).getBytes(charsetName)).asCharBuffer()
            .get(dst, offset, length)
    }

    @JvmStatic
    fun isSame(json: JsonObject, member: String?, expected: String?): Boolean {
        // A null expected gives false, while an absent member throws.
        return json.get(member).asString.equals(expected)
    }

    @JvmStatic
    fun getString(n: Int): String {
        // 1 maps to "BACKGROUND", 2 to "END_SESSION", and any other code to the text "null", not a
        // null reference.
        var str = "null"
        if (n != 1) {
            if (n == 2) {
                str = "END_SESSION"
            }
            return str
        }
        str = "BACKGROUND"
        return str
    }

    @JvmStatic
    fun getActionTypeString(actionType: Int): String {
        var str = "null"
        // 1 maps to "NOTIFICATION_CLICK", 2 to "APP_OPEN", 3 to "APP_CLOSE", and any other code to
        // the text "null".
        if (actionType != 1) {
            if (actionType == 2) {
                str = "APP_OPEN"
            }
            if (actionType == 3) {
                str = "APP_CLOSE"
            }
            return str
        }
        str = "NOTIFICATION_CLICK"
        return str
    }

    @JvmStatic
    fun fromString(str: String?): Int {
        // Maps the four names to 1 through 4; any other name throws IllegalArgumentException with
        // a message in Enum.valueOf's style.
        if (str == null) {
            throw NullPointerException("Name is null")
        }
        if (str == "TOP_BANNER") {
            return 1
        }
        if (str == "BOTTOM_BANNER") {
            return 2
        }
        if (str == "CENTER_MODAL") {
            return 3
        }
        if (str == "FULL_SCREEN") {
            return 4
        }
        val message = "No enum constant com.onesignal.WebViewManager.Position.".plus(str)
        throw IllegalArgumentException(message)
    }
}
