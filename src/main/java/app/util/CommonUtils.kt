/*
 * Groups standalone helpers that share no state: parsing a key=value line, mapping a Kotlin class
 * to its Java class or boxed wrapper, finding an image format by asking a list of header parsers
 * in turn, nulling an array range, and parsing a colour string with a fallback. The JvmName
 * annotation exposes them to Java as static methods of CommonUtils.
 */
@file:JvmName("CommonUtils")

package app.util

import android.graphics.Color
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.util.ByteBufferUtil
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

var loadedList: ArrayList<*>? = null

/**
 * Returns the text between the first and second '=' with all double quotes removed, or null when
 * there is no second part; key="a" gives a, a=b=c gives b, and key= gives null because the empty
 * tail is dropped.
 */
fun extractValue(line: String): String? {
    // Like Java's String.split, trailing empty parts are dropped
    val parts = line.split("=".toRegex()).dropLastWhile { it.isEmpty() }
    var value: String?
    if (parts.size > 1) {
        value = parts[1]
        if (value.contains("\"")) {
            value = value.replace("\"", "")
        }
    } else {
        value = null
    }
    return value
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.getJavaClass(): Class<T> {
    // Works only when the KClass is a ClassReference, as produced by ::class on a JVM type; any
    // other implementation fails this cast.
    return (this as ClassReference).jClass as Class<T>
}

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun <T : Any> getJavaObjectType(kClass: KClass<T>): Class<T> {
    val type = (kClass as ClassReference).jClass
    var objectType: Class<*>
    // Non-primitive classes such as String come back unchanged; a primitive class maps to its
    // wrapper, e.g. int to Integer, so the result fits where an object type is required.
    if (!type.isPrimitive) {
        objectType = type
    } else {
        when (type.name) {
            "boolean" -> objectType = java.lang.Boolean::class.java
            "char" -> objectType = java.lang.Character::class.java
            "byte" -> objectType = java.lang.Byte::class.java
            "short" -> objectType = java.lang.Short::class.java
            "int" -> objectType = java.lang.Integer::class.java
            "float" -> objectType = java.lang.Float::class.java
            "long" -> objectType = java.lang.Long::class.java
            "double" -> objectType = java.lang.Double::class.java
            "void" -> objectType = java.lang.Void::class.java
            else -> objectType = type
        }
    }
    return objectType as Class<T>
}

@Throws(IOException::class)
fun getImageType(
    arrayPool: ArrayPool,
    inputStream: InputStream?,
    parsers: List<ImageHeaderParser>
): ImageType {
    // A null stream gives UNKNOWN without asking any parser; a stream without mark support is
    // wrapped so the reset below works.
    var stream: InputStream = inputStream ?: return ImageType.UNKNOWN
    if (!stream.markSupported()) {
        stream = RecyclableBufferedInputStream(stream, arrayPool)
    }
    // Each parser may read up to 5242880 bytes past the mark; the reset in finally runs even when
    // a parser throws or returns, so the next parser starts from the mark.
    stream.mark(5242880)
    for (parser in parsers) {
        try {
            val imageType: ImageType = parser.getType(stream)
            // The first parser that reports a known type wins, so list order sets priority; an
            // empty list gives UNKNOWN.
            if (imageType == ImageType.UNKNOWN) {
                continue
            }
            return imageType
        } finally {
            stream.reset()
        }
    }
    return ImageType.UNKNOWN
}

@Throws(IOException::class)
fun getImageTypeFromBuffer(
    parsers: List<ImageHeaderParser>,
    byteBuffer: ByteBuffer?
): ImageType {
    if (byteBuffer == null) {
        return ImageType.UNKNOWN
    }
    // Same first-match rule as getImageType; the rewind runs even when a parser throws, putting
    // the buffer's position back at zero for the next parser or the caller.
    for (parser in parsers) {
        try {
            val imageType: ImageType = parser.getType(byteBuffer)
            if (imageType == ImageType.UNKNOWN) {
                continue
            }
            return imageType
        } finally {
            ByteBufferUtil.rewind(byteBuffer)
        }
    }
    return ImageType.UNKNOWN
}

fun Array<Any?>.fillNull(fromIndex: Int, toIndex: Int) {
    // The range is half-open: fillNull(2, 5) clears indices 2, 3 and 4, and equal bounds clear
    // nothing.
    for (index in fromIndex..<toIndex) {
        this[index] = null
    }
}

/**
 * Null, empty or unrecognised strings fall back to opaque black.
 */
fun parseColorSafely(str: String?): Int {
    // Valid forms such as #RRGGBB or #AARRGGBB return their ARGB int; any input that makes
    // parseColor throw is reduced to black.
    try {
        return Color.parseColor(str)
    } catch (e: Exception) {
        return Color.BLACK
    }
}
