/*
 * Collects static helpers, most of which write typed fields into an Android Parcel in a tagged
 * format. Each field begins with an int that holds the field id ORed with a size in the upper 16
 * bits. Fixed-size values go through writeHeader with an inline size. Variable-length values are
 * framed by beginHeader and finishHeader, which must be called in that order on the same parcel
 * around the payload. The other helpers merge cached HTTP headers into a 304 response, drain a
 * stream through a pooled buffer, turn a Bundle into a query string, read and write
 * RavePayInitializer fields by reflection, and parse a table of long pairs.
 */
package app.core

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.widget.EditText

import app.buffers.PooledByteArrayOutputStream
import app.buffers.StringDecoder
import app.compat.ThrowableCompat
import app.injection.DecodeCursor
import app.io.Closeables
import app.media.ShapePath
import app.network.HttpRequest
import app.network.NetworkLog
import app.network.NetworkResponse
import com.android.volley.Header as ResponseHeader
import app.parsing.ParsableBytes
import app.platform.SdkVersion
import app.reflection.FieldReadAction
import app.reflection.FieldWriteAction
import app.sequence.SingleUseSequence

import com.flutterwave.raveandroid.RavePayInitializer
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.O_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.paytm.pgsdk.AioMatchUserActivity

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.Field
import java.net.URLEncoder
import java.security.AccessController
import java.security.PrivilegedActionException
import java.util.ArrayList
import java.util.Arrays
import java.util.TreeSet

import kotlin.collections.k_2

/**
 * Subclasses supply the six abstract members, and every companion member can be called as
 * Lock2.name without an instance.
 */
abstract class Lock2 {

    abstract fun applyPosition(shapePath: ShapePath, x: Float, y: Float)

    abstract fun filterInputs(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun isEnabled(): Boolean

    abstract fun setFlag(b: Boolean)

    abstract fun setVisible(visible: Boolean)

    abstract fun transformMethod(method: TransformationMethod): TransformationMethod

    companion object {
        /**
         * A null value writes nothing, so the field is simply absent. Otherwise the header carries
         * the inline size 8 and the value follows directly.
         */
        fun writeDouble(parcel: Parcel, i: Int, d: Double?) {
            if (d == null) return
            writeHeader(parcel, i, 8)
            parcel.writeDouble(d)
        }

        /**
         * Follows the same pattern as writeDouble, with an inline size of 4.
         */
        fun writeFloat(parcel: Parcel, i: Int, f: Float?) {
            if (f == null) return
            writeHeader(parcel, i, 4)
            parcel.writeFloat(f)
        }

        /**
         * A binder has no fixed size, so its payload is framed by beginHeader and finishHeader,
         * with the length back-filled afterwards.
         */
        fun writeBinder(parcel: Parcel, i: Int, iBinder: IBinder?) {
            if (iBinder == null) return
            val halfPosition = beginHeader(i, parcel)
            parcel.writeStrongBinder(iBinder)
            finishHeader(halfPosition, parcel)
        }

        /**
         * z chooses how null is handled. When true, a header with size 0 is written, so the field
         * is present but empty. When false, the field is left out. The other writers with a
         * trailing Boolean use the same rule.
         */
        fun writeIntArray(parcel: Parcel, i: Int, iArr: IntArray?, z: Boolean) {
            if (iArr == null) {
                if (z) {
                    writeHeader(parcel, i, 0)
                }
            } else {
                val halfPosition = beginHeader(i, parcel)
                parcel.writeIntArray(iArr)
                finishHeader(halfPosition, parcel)
            }
        }

        /**
         * Writes the element count and then each element as an int inside one framed field. A null
         * element throws at the !! once the header and count have already been written.
         */
        fun writeIntList(parcel: Parcel, i: Int, kList: List<Int?>?) {
            if (kList == null) return
            val halfPosition = beginHeader(i, parcel)
            val size = kList.size
            parcel.writeInt(size)
            var i2 = 0
            while (i2 < size) {
                parcel.writeInt(kList[i2]!!)
                i2++
            }
            finishHeader(halfPosition, parcel)
        }

        /**
         * This is a fixed-size field, with a 4-byte inline size ahead of the int.
         */
        fun writeInteger(parcel: Parcel, i: Int, num: Int?) {
            if (num == null) return
            writeHeader(parcel, i, 4)
            parcel.writeInt(num)
        }

        /**
         * Handles null and framing the same way as writeIntArray.
         */
        fun writeLongArray(parcel: Parcel, i: Int, jArr: LongArray?, z: Boolean) {
            if (jArr == null) {
                if (z) {
                    writeHeader(parcel, i, 0)
                }
            } else {
                val halfPosition = beginHeader(i, parcel)
                parcel.writeLongArray(jArr)
                finishHeader(halfPosition, parcel)
            }
        }

        /**
         * This is a fixed-size field, with an 8-byte inline size ahead of the long.
         */
        fun writeLong(parcel: Parcel, i: Int, l: Long?) {
            if (l == null) return
            writeHeader(parcel, i, 8)
            parcel.writeLong(l)
        }

        /**
         * i2 is passed unchanged as the flags argument to writeToParcel. z decides whether a null
         * value writes an empty header.
         */
        fun writeParcelable(
            parcel: Parcel,
            i: Int,
            parcelable: Parcelable?,
            i2: Int,
            z: Boolean,
        ) {
            if (parcelable == null) {
                if (z) writeHeader(parcel, i, 0)
            } else {
                val halfPosition = beginHeader(i, parcel)
                parcelable.writeToParcel(parcel, i2)
                finishHeader(halfPosition, parcel)
            }
        }

        fun writeString(parcel: Parcel, i: Int, str: String?, z: Boolean) {
            if (str == null) {
                if (z) {
                    writeHeader(parcel, i, 0)
                }
            } else {
                val halfPosition = beginHeader(i, parcel)
                parcel.writeString(str)
                finishHeader(halfPosition, parcel)
            }
        }

        fun writeStringArray(parcel: Parcel, i: Int, strArr: Array<String?>?, z: Boolean) {
            if (strArr == null) {
                if (z) {
                    writeHeader(parcel, i, 0)
                }
            } else {
                val halfPosition = beginHeader(i, parcel)
                parcel.writeStringArray(strArr)
                finishHeader(halfPosition, parcel)
            }
        }

        /**
         * There is no z flag here, so a null list always leaves the field out.
         */
        fun writeStringList(parcel: Parcel, i: Int, list: List<String?>?) {
            if (list == null) return
            val halfPosition = beginHeader(i, parcel)
            parcel.writeStringList(list)
            finishHeader(halfPosition, parcel)
        }

        /**
         * Writes the count, then for each slot either a 0 for null or a byte length followed by
         * the element's own bytes. i2 is forwarded as the flags.
         */
        fun writeParcelableArray(
            parcel: Parcel,
            i: Int,
            parcelableArr: Array<Parcelable?>?,
            i2: Int,
        ) {
            if (parcelableArr == null) return
            val halfPosition = beginHeader(i, parcel)
            val length = parcelableArr.size
            parcel.writeInt(length)
            for (parcelable in parcelableArr) {
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    // The 1 is only a placeholder, and it is overwritten with the element's byte
                    // length once the element is written. For example, with the marker at 200 and
                    // the element writing 24 bytes from 204 to 228, the value 24 lands at 200 and
                    // the position returns to 228.
                    val dataPosition = parcel.dataPosition()
                    parcel.writeInt(1)
                    val dataPosition2 = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, i2)
                    val dataPosition3 = parcel.dataPosition()
                    parcel.setDataPosition(dataPosition)
                    parcel.writeInt(dataPosition3 - dataPosition2)
                    parcel.setDataPosition(dataPosition3)
                }
            }
            finishHeader(halfPosition, parcel)
        }

        /**
         * A Boolean is stored as a 4-byte int, 1 for true and 0 for false.
         */
        fun writeBoolean(parcel: Parcel, i: Int, bool: Boolean?) {
            if (bool == null) return
            writeHeader(parcel, i, 4)
            parcel.writeInt(if (bool) 1 else 0)
        }

        fun writeBundle(parcel: Parcel, i: Int, bundle: Bundle?, z: Boolean) {
            if (bundle == null) {
                if (z) writeHeader(parcel, i, 0)
            } else {
                val halfPosition = beginHeader(i, parcel)
                parcel.writeBundle(bundle)
                finishHeader(halfPosition, parcel)
            }
        }

        fun writeByteArray(parcel: Parcel, i: Int, bArr: ByteArray?, z: Boolean) {
            if (bArr == null) {
                if (z) {
                    writeHeader(parcel, i, 0)
                }
            } else {
                val halfPosition = beginHeader(i, parcel)
                parcel.writeByteArray(bArr)
                finishHeader(halfPosition, parcel)
            }
        }

        /**
         * Uses the same per-element layout as writeParcelableArray, but every element is written
         * with flags 0.
         */
        fun writeParcelableList(
            parcel: Parcel,
            i: Int,
            list: List<Parcelable?>?,
            z: Boolean,
        ) {
            if (list == null) {
                if (z) {
                    writeHeader(parcel, i, 0)
                }
            } else {
                val halfPosition = beginHeader(i, parcel)
                val size = list.size
                parcel.writeInt(size)
                var i2 = 0
                while (i2 < size) {
                    val parcelable = list[i2]
                    if (parcelable == null) {
                        parcel.writeInt(0)
                    } else {
                        // Back-patches the element length over the 1 placeholder, exactly as
                        // writeParcelableArray does.
                        val dataPosition = parcel.dataPosition()
                        parcel.writeInt(1)
                        val dataPosition2 = parcel.dataPosition()
                        parcelable.writeToParcel(parcel, 0)
                        val dataPosition3 = parcel.dataPosition()
                        parcel.setDataPosition(dataPosition)
                        parcel.writeInt(dataPosition3 - dataPosition2)
                        parcel.setDataPosition(dataPosition3)
                    }
                    i2++
                }
                finishHeader(halfPosition, parcel)
            }
        }

        // Writes a field header with a length placeholder and returns the position after it.
        fun beginHeader(
            i: Int,
            parcel: Parcel,
        ): Int {
            // -0x10000 sets all 16 upper bits, where writeHeader would place the size. For
            // example, id 3 becomes 0xFFFF0003, which signals that the real length follows as a
            // separate int.
            parcel.writeInt(i or -0x10000)
            parcel.writeInt(0)
            // finishHeader relies on the placeholder sitting exactly 4 bytes before this returned
            // position.
            return parcel.dataPosition()
        }

        // Back-fills the length placeholder written by beginHeader.
        fun finishHeader(
            i: Int,
            parcel: Parcel,
        ) {
            // Example: beginHeader at 100 returns 108 and the payload ends at 120. This seeks to
            // 104, writes 12, and restores the position to 120 so later writes append.
            val dataPosition = parcel.dataPosition()
            parcel.setDataPosition(i - 4)
            parcel.writeInt(dataPosition - i)
            parcel.setDataPosition(dataPosition)
        }

        fun writeHeader(
            parcel: Parcel,
            i: Int,
            i2: Int,
        ) {
            // Example: id 3 with size 8 gives 0x00080003. The size must fit in 16 bits.
            parcel.writeInt(i or (i2 shl 16))
        }

        /**
         * Multiplies the spacing by the gaps between items. Start 10, spacing 5 and 4 items give
         * 25. For 0 or 1 items, max clamps the gaps to 0, so start is returned.
         */
        fun totalExtent(start: Float, spacing: Float, itemCount: Int): Float {
            return start + (Math.max(0, itemCount - 1)) * spacing
        }

        /**
         * Adds half the container length only when there are items. firstCenter 10, containerMain
         * 40 and 3 items give 30.
         */
        fun centerOffset(firstCenter: Float, containerMain: Float, itemCount: Int): Float {
            return if (itemCount > 0) firstCenter + (containerMain / 2f) else firstCenter
        }

        /**
         * Returns early when primary and secondary are the same object, because
         * Throwable.addSuppressed rejects self-suppression.
         */
        fun addSuppressedSafe(primary: Throwable, secondary: Throwable) {
            if (primary === secondary) return
            // Below SDK 19 the call goes through the reflected method, and nothing happens if that
            // method is null. A null sdkInt takes the direct path.
            if (SdkVersion.sdkInt != null && SdkVersion.sdkInt!! < 19) {
                val method = ThrowableCompat.addSuppressedMethod
                if (method != null) {
                    method.invoke(primary, secondary)
                }
            } else {
                primary.addSuppressed(secondary)
            }
        }

        @JvmField
        var cachedField: Field? = null

        @JvmField
        var cachedFieldChecked = false

        @JvmField
        var cachedClass: Class<*>? = null

        @JvmField
        var cachedClassChecked = false

        @JvmField
        var cachedSecondField: Field? = null

        @JvmField
        var cachedSecondFieldChecked = false

        @JvmField
        var cachedThirdField: Field? = null

        @JvmField
        var cachedThirdFieldChecked = false

        /**
         * Looks the field up on RavePayInitializer and reads it inside
         * AccessController.doPrivileged. NoSuchFieldException is caught before the general
         * Exception so its message keeps the field name. Other failures inside the try, including
         * a null name at field!!, are rethrown as DecodeCursor with the cause attached.
         */
        fun readInjectedField(ravePayInitializer: RavePayInitializer?, field: String?): Any? {
            return try {
                val declaredField = RavePayInitializer::class.java.getDeclaredField(field!!)
                AccessController.doPrivileged(FieldReadAction(declaredField, ravePayInitializer!!))
            } catch (e: NoSuchFieldException) {
                throw DecodeCursor(
                    "NoSuchFieldException Exception during field injection: $field in ${ravePayInitializer!!::class.java}",
                    e,
                )
            } catch (e: PrivilegedActionException) {
                throw DecodeCursor("PrivilegedActionException Exception during field injection", e)
            } catch (e: Exception) {
                throw DecodeCursor("Exception during field injection", e)
            }
        }

        /**
         * Builds a 304 response and passes j through unchanged. Without a cache entry the body is
         * null and only the given headers are used.
         */
        fun buildCachedResponse(
            httpRequest: HttpRequest,
            j: Long,
            list: List<ResponseHeader?>,
        ): NetworkResponse {
            val cacheEntry = httpRequest.cacheEntry
            if (cacheEntry == null) {
                return NetworkResponse(304, null, true, j, list)
            }
            // Names are compared case-insensitively, so "etag" and "ETag" count as the same header
            // and the given one wins.
            val treeSet = TreeSet<String?>(String.CASE_INSENSITIVE_ORDER)
            if (!list.isEmpty()) {
                for (header in list) {
                    treeSet.add(header!!.name)
                }
            }
            val arrayList = ArrayList(list)
            val responseData = cacheEntry.allResponseHeaders
            // The map of responseHeaders is used only when the header list is null. An empty list
            // adds nothing and never falls back.
            if (responseData != null) {
                if (!responseData.isEmpty()) {
                    for (element: ResponseHeader? in responseData) {
                        if (!treeSet.contains(element!!.name)) {
                            arrayList.add(element)
                        }
                    }
                }
            } else if (cacheEntry.responseHeaders.isNotEmpty()) {
                // Example: given "Date" and a cached map with "date" and "ETag" gives a result of
                // Date and ETag.
                for ((key, value) in cacheEntry.responseHeaders.entries) {
                    if (!treeSet.contains(key)) {
                        arrayList.add(ResponseHeader(key, value))
                    }
                }
            }
            return NetworkResponse(304, cacheEntry.data, true, j, arrayList)
        }

        @Throws(IOException::class)
        fun readStream(inputStream: InputStream, i: Int, byteArrayPool: StringDecoder): ByteArray {
            // i is the initial size handed to the output stream. The 1024-byte read buffer is
            // borrowed from the same pool.
            val pooledByteArrayOutputStream = PooledByteArrayOutputStream(byteArrayPool, i)
            var byteArr: ByteArray? = null
            try {
                byteArr = byteArrayPool.acquire(1024)
                while (true) {
                    val read = inputStream.read(byteArr)
                    if (read == -1) break
                    pooledByteArrayOutputStream.write(byteArr, 0, read)
                }
                return pooledByteArrayOutputStream.toByteArray()
            } finally {
                // A failure to close is only logged, so it cannot replace the returned bytes or an
                // exception that is already propagating.
                try {
                    inputStream.close()
                } catch (unused: IOException) {
                    NetworkLog.debug("Error occurred when closing InputStream")
                }
                // The read buffer goes back to the pool only after reading has finished, and then
                // the output stream is closed.
                byteArrayPool.release(byteArr)
                pooledByteArrayOutputStream.close()
            }
        }

        fun hasInputType(editText: EditText): Boolean {
            // An input type of 0 is InputType.TYPE_NULL.
            return editText.inputType != 0
        }

        @Synchronized
        fun bundleToQuery(bundle: Bundle): String? {
            try {
                val stringBuffer = StringBuffer()
                val it: Iterator<String> = bundle.keySet().iterator()
                var z = true
                while (it.hasNext()) {
                    val next: String = it.next()
                    // The flag skips the separator before the first pair.
                    if (z) {
                        z = false
                    } else {
                        stringBuffer.append("&")
                    }
                    stringBuffer.append(URLEncoder.encode(next, "UTF-8"))
                    stringBuffer.append("=")
                    // getString returns null for a value that is not a String, which makes
                    // URLEncoder.encode throw. The catch then logs the error and the whole result
                    // is null.
                    stringBuffer.append(URLEncoder.encode(bundle.getString(next), "UTF-8"))
                }
                return stringBuffer.toString()
            } catch (exception: Exception) {
                logException(exception)
                return null
            }
        }

        fun isPaytmInstalled(activity: AioMatchUserActivity): Boolean {
            val packageManager: PackageManager = activity.packageManager
            return try {
                // getPackageInfo throws when the package is absent. Any exception therefore counts
                // as not installed, and the event records "false".
                packageManager.getPackageInfo("net.one97.paytm", 0)
                EventTracker.getInstance().sendEvent("Paytm_App_exists", "AppInvoke", "exist", "true")
                true
            } catch (exception: Exception) {
                EventTracker.getInstance().sendEvent("Paytm_App_exists", "AppInvoke", "exist", "false")
                false
            }
        }

        @Synchronized
        fun logException(exception: Exception) {
            exception.printStackTrace()
        }

        /**
         * Works like readInjectedField but writes serializable into the field, and wraps failures
         * in DecodeCursor the same way.
         */
        fun injectField(ravePayInitializer: RavePayInitializer?, field: String?, serializable: Serializable?) {
            try {
                val declaredField = RavePayInitializer::class.java.getDeclaredField(field!!)
                AccessController.doPrivileged(FieldWriteAction(declaredField, ravePayInitializer!!, serializable))
            } catch (e: NoSuchFieldException) {
                throw DecodeCursor(
                    "NoSuchFieldException Exception during field injection: $field in ${ravePayInitializer!!::class.java}",
                    e,
                )
            } catch (e: PrivilegedActionException) {
                throw DecodeCursor("PrivilegedActionException Exception during field injection", e)
            } catch (e: Exception) {
                throw DecodeCursor("Exception during field injection", e)
            }
        }

        fun setTaskResult(status: Status, obj: Any?, taskCompletionSource: TaskCompletionSource<Any?>) {
            // The source must not already be completed, because TaskCompletionSource throws on a
            // second result. On failure it gets the exception built from the status.
            if (status.isSuccess) taskCompletionSource.setResult(obj)
            else taskCompletionSource.setException(O_2.p(status))
        }

        fun resolveResourceId(context: Context, resId: Int): Int {
            // Reads the single attribute resId from the Animation_Activity style, so its value
            // sits at index 0.
            val resources: TypedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(resId))
            // Returns -1 when the style does not define the attribute.
            val resourceId: Int = resources.getResourceId(0, -1)
            // The value must be read before recycle, because the TypedArray cannot be used
            // afterwards.
            resources.recycle()
            return resourceId
        }

        fun computeOffset(startInset: Float, containerStart: Float, containerMain: Float, itemCount: Int): Float {
            // Uses the container start plus half its length when there are items, and falls back
            // to startInset when the count is 0 or negative.
            return if (itemCount > 0) containerStart + (containerMain / 2f) else startInset
        }

        // Blends each channel 80% toward white, keeping alpha.
        fun lightenColor(color: Int): Int {
            // toInt truncates the result. A channel of 0 becomes 204, and higher channels move
            // proportionally closer to 255.
            val red = ((Color.red(color) * 0.19999999f / 255.0f + 0.8f) * 255.0f).toInt()
            val green = ((Color.green(color) * 0.19999999f / 255.0f + 0.8f) * 255.0f).toInt()
            val blue = ((Color.blue(color) * 0.19999999f / 255.0f + 0.8f) * 255.0f).toInt()
            return Color.argb(Color.alpha(color), red, green, blue)
        }

        /**
         * Passes each element of the one-shot sequence built from the reader to out, which is
         * built over arrayList. The reader is closed exactly once in both outcomes.
         */
        fun readLines(bufferedReader: BufferedReader): ArrayList<String> {
            val arrayList = ArrayList<String>()
            val out = kotlin.io.f_2(arrayList)
            try {
                val bufferedReaderK = k_2(bufferedReader, 2)
                val i = SingleUseSequence(bufferedReaderK).iterator()
                while (i.hasNext()) {
                    out.invoke(i.next())
                }
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    Closeables.closeWithCause(bufferedReader, e)
                }
            }
            // On normal completion the reader is closed with no cause before the list is returned.
            Closeables.closeWithCause(bufferedReader, null)
            return arrayList
        }

        // Reads a table of long pairs (18 bytes per entry); a first value of -1 ends it early.
        fun readLongArrays(buffer: ParsableBytes): retrofit2.l {
            // Skips one leading byte, then reads the 24-bit length of the table.
            buffer.skipBytes(1)
            val size = buffer.readUnsignedInt24()
            // byteCount is the absolute end position of the table, which the final skip relies on.
            val byteCount = buffer.position.toLong() + size
            // Each entry is two 8-byte longs plus 2 skipped bytes, making 18 bytes. For example,
            // size 40 gives 2 entries and 4 leftover bytes.
            val count = size / 18
            var jArr = LongArray(count)
            var jArr2 = LongArray(count)
            var i2 = 0
            while (i2 < count) {
                val p = buffer.readLong()
                if (p == -1L) {
                    // Both arrays are cut to the i2 entries read so far. The 8 bytes of the -1
                    // terminator have already been consumed.
                    jArr = Arrays.copyOf(jArr, i2)
                    jArr2 = Arrays.copyOf(jArr2, i2)
                    break
                }
                jArr[i2] = p
                jArr2[i2] = buffer.readLong()
                buffer.skipBytes(2)
                i2++
            }
            // Jumps to the end of the table whether the loop stopped early or not, so leftover or
            // terminator bytes never shift the next read.
            buffer.skipBytes((byteCount - buffer.position).toInt())
            val result = retrofit2.l()
            // b holds the first long of each entry and c holds the second, at matching indexes.
            result.b = jArr
            result.c = jArr2
            return result
        }
    }
}
