/*
 * Builds a calendar item's look (insets, fill, text and stroke colors, stroke width, shape) from a
 * style resource through fromStyleResource, the only code here that fills the public fields. The
 * class also implements many small callback interfaces. These allocate and recycle bitmaps, clear
 * lists, create SHA-256 digests, requests and a stream model loader, and turn an HttpURLConnection
 * response into status, headers and body. Each override works alone and shares no state with the
 * style fields.
 */
package app.calendar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Rect
import app.media.ShapeAppearance
import app.ui.ImageModel
import app.ui.Logger2
import app.ui.ModelLoader
import app.ui.ModelRegistry
import app.ui.StreamModelLoader
import bitmap.BitmapCallback
import cache.CacheStore
import com.adcolony.sdk.L0_2
import com.adcolony.sdk.n1_2
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.youtube.player.YouTubePlayerView
import com.google.gson.internal.m_2
import com.paypal.android.corepayments.f_2
import digest.DigestHolder
import events.EventHandler
import events.ViewListener
import identity.IdentityProvider
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ConcurrentSkipListMap
import java.util.zip.GZIPInputStream
import lifecycle.LifecycleListener
import listeners.RequestListener
import request.Request
import styleable.MaterialStyleable
import tracking.RequestTracker
import tracking.ResponseHandler
import util.Preconditions

open class CalendarItemStyle : StyleMarker, BitmapCallback, EventHandler, n1_2, m_2, Logger2, RequestListener, LifecycleListener, ResponseHandler, CacheStore, ViewListener, IdentityProvider {
    // What fromStyleResource reads from the item style.
    @JvmField var insets: Rect? = null
    @JvmField var backgroundColor: ColorStateList? = null
    @JvmField var textColor: ColorStateList? = null
    @JvmField var strokeColor: ColorStateList? = null
    /**
     * Pixel size of the item stroke; stays 0 when the style sets no itemStrokeWidth.
     */
    @JvmField var strokeWidth = 0
    @JvmField var itemShape: ShapeAppearanceModel? = null

    override fun a(event: Any?) {
        val it = event as L0_2?
    }

    companion object {
        @JvmStatic
        fun fromStyleResource(
            context: Context,
            itemStyleResId: Int,
        ): CalendarItemStyle {
            // The zero id is checked first, so obtainStyledAttributes is never reached with
            // resource id 0.
            Preconditions.checkArgument(
                itemStyleResId != 0,
                "Cannot create a CalendarItemStyle with a styleResId of 0"
            )
            // This array must be released once; every attribute is read from it before the recycle
            // call below.
            val itemDividerStyleArray =
                context.obtainStyledAttributes(
                    itemStyleResId, MaterialStyleable.MaterialCalendarItem
                )

            // Each inset defaults to 0 when the style leaves it out. getDimensionPixelOffset can
            // still yield a negative value, which the checks at the end reject.
            val insetLeft =
                itemDividerStyleArray.getDimensionPixelOffset(
                    MaterialStyleable.MaterialCalendarItem_android_insetLeft, 0
                )
            val insetTop =
                itemDividerStyleArray.getDimensionPixelOffset(
                    MaterialStyleable.MaterialCalendarItem_android_insetTop, 0
                )
            val insetRight =
                itemDividerStyleArray.getDimensionPixelOffset(
                    MaterialStyleable.MaterialCalendarItem_android_insetRight, 0
                )
            val insetBottom =
                itemDividerStyleArray.getDimensionPixelOffset(
                    MaterialStyleable.MaterialCalendarItem_android_insetBottom, 0
                )
            // Rect takes left, top, right, bottom, so insetLeft 4 and insetBottom 8 give Rect(4,
            // 0, 0, 8) when only those two are set.
            val insets = Rect(insetLeft, insetTop, insetRight, insetBottom)

            val itemBackgroundColor =
                com.bumptech.glide.d_2
                    .k(
                        context,
                        itemDividerStyleArray,
                        MaterialStyleable.MaterialCalendarItem_itemFillColor
                    )
            val itemTextColor =
                com.bumptech.glide.d_2
                    .k(
                        context,
                        itemDividerStyleArray,
                        MaterialStyleable.MaterialCalendarItem_itemTextColor
                    )
            val itemHighlightColor =
                com.bumptech.glide.d_2
                    .k(
                        context,
                        itemDividerStyleArray,
                        MaterialStyleable.MaterialCalendarItem_itemStrokeColor
                    )
            // getDimensionPixelSize rounds to whole pixels, unlike the offsets read above.
            val itemHighlightStrokeWidth =
                itemDividerStyleArray.getDimensionPixelSize(
                    MaterialStyleable.MaterialCalendarItem_itemStrokeWidth,
                    0
                )
            // Both resource ids fall back to 0 when the attributes are absent.
            val itemShapeAppearance =
                ShapeAppearance.fromAttributes(
                    context,
                    itemDividerStyleArray.getResourceId(
                        MaterialStyleable.MaterialCalendarItem_itemShapeAppearance,
                        0
                    ),
                    itemDividerStyleArray.getResourceId(
                        MaterialStyleable.MaterialCalendarItem_itemShapeAppearanceOverlay,
                        0
                    )
                ).build()

            // The array is no longer touched after this; every value above was already copied into
            // locals.
            itemDividerStyleArray.recycle()
            val style = CalendarItemStyle().apply {
                this.insets = insets
                backgroundColor = itemBackgroundColor
                textColor = itemTextColor
                strokeColor = itemHighlightColor
                strokeWidth = itemHighlightStrokeWidth
                itemShape = itemShapeAppearance
            }
            // The insets are checked only after the style object is built, so a negative inset
            // such as -2 fails here and the built style is never returned.
            Preconditions.checkNonNegative(insets.left)
            Preconditions.checkNonNegative(insets.top)
            Preconditions.checkNonNegative(insets.right)
            Preconditions.checkNonNegative(insets.bottom)
            return style
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readResponse(connection: HttpURLConnection): f_2 {
            val responseCode = connection.responseCode
            val headerFields = connection.headerFields

            // Keeps header order. A header with several values becomes one comma-joined string, so
            // ["gzip", "br"] gives "gzip, br".
            val headers = LinkedHashMap<String, String>(headerFields.size)
            headerFields.forEach { (key, value) ->
                headers[key] = value.joinToString(", ")
            }

            // The gzip wrapper is built inside runCatching too. A failure either to open the
            // stream or to read its gzip header sends control to the error-stream branch.
            val outputResult = runCatching {
                val input = connection.inputStream
                if (input != null && connection.contentEncoding == "gzip")
                    GZIPInputStream(input)
                else input
            }

            // Fall back to the error stream when the input stream cannot be opened
            val responseStream: InputStream? =
                if (outputResult.exceptionOrNull() != null) {
                    // In this branch a failure to build the gzip wrapper is not caught and leaves
                    // the method as the declared IOException.
                    val error = connection.errorStream
                    if (error != null && connection.contentEncoding == "gzip")
                        GZIPInputStream(error)
                    else error
                } else {
                    outputResult.getOrNull()
                }

            // Stays null when neither stream is available, so callers see a null body rather than
            // an empty one.
            var responseBody: String? = null
            if (responseStream != null) {
                val bos = ByteArrayOutputStream()
                // Bytes are copied in chunks of up to 1024 until read returns -1; a 2500-byte body
                // takes at least three reads.
                val buffer = ByteArray(1024)
                try {
                    while (true) {
                        val read = responseStream.read(buffer)
                        if (read == -1) break
                        bos.write(buffer, 0, read)
                    }
                    // The body is always decoded as UTF-8, whatever charset the headers name.
                    responseBody = String(bos.toByteArray(), StandardCharsets.UTF_8)
                } finally {
                    // Errors from close are dropped so they cannot hide the body or an earlier
                    // read error. A read error still propagates after the stream is closed.
                    try { responseStream.close() } catch (_: Exception) {}
                }
            }

            // The result carries the status code even when the body came from the error stream.
            return f_2(responseCode, headers, responseBody)
        }
    }

    override fun onPlayerView(playerView: YouTubePlayerView?) {
    }

    override fun onBitmapLoaded(
        getResource: Bitmap,
        pool: BitmapCallback,
    ) {
    }

    /**
     * Allocates a fresh bitmap on every call; nothing is pooled or reused.
     */
    override fun getBitmap(
        width: Int,
        height: Int,
        config: Bitmap.Config?,
    ): Bitmap = Bitmap.createBitmap(width, height, config)

    /**
     * The bitmap is recycled at once, so the caller must not draw or read it afterwards.
     */
    override fun releaseBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * A null or non-list argument makes the cast throw instead of being ignored.
     */
    override fun clearList(listToProcess: Any?) {
        (listToProcess as MutableList<*>).clear()
    }

    override fun onRequestQueued(request: RequestTracker) {}

    override fun onProgress(percentage: Int) {}

    /**
     * The checked NoSuchAlgorithmException is rethrown unchecked, so callers need no throws
     * clause.
     */
    override fun createDigest(): Any =
        try {
            DigestHolder(
                MessageDigest.getInstance("SHA-256")
            )
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }

    /**
     * Uses ListenAlertWrapper.DEFAULT with no subject; createRequestWith below takes both from the
     * caller.
     */
    override fun createRequest(): Request = AlertRequest(ListenAlertWrapper.DEFAULT, null)

    override fun onStart() {}

    /**
     * The tracker is cleared once its request finishes.
     */
    override fun onRequestDone(requestTracker: RequestTracker) {
        requestTracker.clear()
    }

    override fun onStop() {}

    /**
     * Behaves the same as getBitmap; the new bitmap is not erased beyond what createBitmap itself
     * does.
     */
    override fun getDirtyBitmap(
        width: Int,
        height: Int,
        config: Bitmap.Config?,
    ) = Bitmap.createBitmap(width, height, config)

    /**
     * Wraps the registry's ImageModel-to-InputStream loader; the registry must already hold that
     * loader.
     */
    override fun createLoader(multiModelLoaderFactory: ModelRegistry): ModelLoader =
        StreamModelLoader(
            multiModelLoaderFactory.getModelLoader(ImageModel::class.java, InputStream::class.java),
            1
        )

    /**
     * Returns its argument unchanged.
     */
    override fun identity(currentTimeMillis: Long) = currentTimeMillis

    /**
     * Without a comparator, keys stored in this map must be mutually comparable by natural order;
     * it is safe for concurrent use and keeps keys sorted.
     */
    override fun u(): Any = ConcurrentSkipListMap<Any, Any>()

    override fun createRequestWith(
        endPoint: ListenAlertWrapper,
        subject: ShapeDrawable,
    ): Request = AlertRequest(endPoint, subject)
}
