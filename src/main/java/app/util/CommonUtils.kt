@file:JvmName("CommonUtils")
@file:JvmMultifileClass

package app.util

import a4.o
import android.content.Context
import android.graphics.Color
import c9.i_2
import com.bumptech.glide.f
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import h8.t_2
import j2.g
import p2.w_2
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.Properties
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

var loadedList: ArrayList<*>? = null

@Synchronized
fun saveUmidToken(context: Context?, token: String?) {
    // Writes only with a non-null context and when n6.d.b reports neither key. Every failure is
    // swallowed, so callers never see an exception, and @Synchronized makes concurrent calls run
    // one at a time.
    if (!n6.d.b("xxxwww_v2") && !n6.d.b("umidtk") && context != null) {
        try {
            val value = f.c(f.b(), token)
            val hashMap = HashMap<String?, String?>()
            hashMap.put("umidtk", value)
            t0.b.b(context, "xxxwww_v2", hashMap)
        } catch (unused: Throwable) {
        }
    }
}

fun j9.a_2.loadPropertiesFromAssets(fileName: String) {
    val errorLevel = p9.a_2.ERROR
    val properties = Properties()
    val holder = this.a
    val context = (holder.a as t9.a_2).d.a(null, Context::class, null) as Context
    try {
        val assets = context.assets
        val infoLevel = p9.a_2.INFO
        val list = assets?.list("")
        // If assets or the listing are missing, or the file is absent, this logs at INFO and
        // returns without an error.
        if (assets == null || list == null || !list.contains(fileName)) {
            val logger = holder.e_3 as p9.b
            if (logger.c(infoLevel)) {
                logger.d(infoLevel, "[Android-Properties] no assets/" + fileName + " file to load")
            }
            return
        }
        try {
            // use closes the stream even when load throws. Read or binding errors are logged at
            // ERROR without the level check and are not rethrown.
            context.assets.open(fileName).use { properties.load(it) }
            val result = f.G(holder.c_3 as i_2, properties)
            val logger = holder.e_3 as p9.b
            if (logger.c(infoLevel)) {
                logger.d(
                    infoLevel,
                    "[Android-Properties] loaded " + result + " properties from assets/" + fileName
                )
            }
        } catch (e: Exception) {
            val logger = holder.e_3 as p9.b
            logger.d(errorLevel, "[Android-Properties] error for binding properties : $e")
        }
    } catch (e: Exception) {
        val logger = holder.e_3 as p9.b
        logger.d(
            errorLevel,
            "[Android-Properties] error while loading properties from assets/$fileName : $e"
        )
    }
}

fun getSharedInstance(context: Context?, path: String?): o? {
    if (context == null) {
        return null
    }
    // o.d_3 is read without a lock, so two first callers may each create an o, while u0.a_2 is
    // created only once inside the lock. A null context returns null even after setup.
    if (o.d_3 == null) {
        val instance = synchronized(u0.a_2::class.java) {
            if (u0.a_2.c == null) {
                u0.a_2.c = u0.a_2(context, path)
            }
            u0.a_2.c
        }
        o.e_3 = instance
        o.d_3 = o()
    }
    return o.d_3
}

/**
 * For example, token="abc" gives abc, a=b=c gives b, and both token= and token give null.
 */
fun extractValue(line: String): String? {
    // Like Java's String.split, trailing empty parts are dropped
    val cookieValue = line.split("=".toRegex()).dropLastWhile { it.isEmpty() }
    var value: String?
    if (cookieValue.size > 1) {
        value = cookieValue[1]
        if (value.contains("\"")) {
            value = value.replace("\"", "")
        }
    } else {
        value = null
    }
    return value
}

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun <T : Any> KClass<T>.getJavaObjectType(): Class<T> {
    val type = (this as ClassReference).jClass
    var objectType: Class<*>
    // Primitive classes map to their wrappers, so int gives java.lang.Integer; other classes are
    // returned unchanged.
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
fun getOrientation(arrayPool: g, inputStream: InputStream?, parsers: List<g2.e>): Int {
    var stream: InputStream = inputStream ?: return -1
    // Streams that cannot mark are wrapped so they can rewind. The 5242880-byte (5 MiB) mark limit
    // caps how far parsers may read before a reset fails.
    if (!stream.markSupported()) {
        stream = w_2(stream, arrayPool)
    }
    stream.mark(5242880)
    return getOrientationInternal(parsers, i_2(6, stream, arrayPool))
}

@Throws(IOException::class)
fun getOrientationInternal(parsers: List<g2.e>, reader: g2.i_2): Int {
    val size = parsers.size
    // The first parser that returns something other than -1 wins; -1 means unknown.
    for (index in 0 until size) {
        val orientation = reader.l(parsers[index])
        if (orientation != -1) {
            return orientation
        }
    }
    return -1
}

fun getSegment(value: Any?): t_2? {
    // The check compares identity with h8.a_2.b. Any other value, null included, is cast and
    // returned.
    if (value !== h8.a_2.b) {
        return value as t_2?
    }
    throw IllegalStateException("Does not contain segment")
}

@Throws(IOException::class)
fun getImageType(
    arrayPool: g,
    inputStream: InputStream?,
    parsers: List<g2.e>
): ImageType {
    var stream: InputStream = inputStream ?: return ImageType.UNKNOWN
    if (!stream.markSupported()) {
        stream = w_2(stream, arrayPool)
    }
    stream.mark(5242880)
    for (parser in parsers) {
        try {
            val imageType: ImageType = parser.d(stream)
            if (imageType == ImageType.UNKNOWN) {
                continue
            }
            return imageType
        } finally {
            // The stream is reset after every parser, including the one that matches, so each
            // parser reads from the marked start.
            stream.reset()
        }
    }
    return ImageType.UNKNOWN
}

@Throws(IOException::class)
fun getImageTypeFromBuffer(
    parsers: List<g2.e>,
    byteBuffer: ByteBuffer?
): ImageType {
    if (byteBuffer == null) {
        return ImageType.UNKNOWN
    }
    for (parser in parsers) {
        try {
            val imageType: ImageType = parser.b(byteBuffer)
            if (imageType == ImageType.UNKNOWN) {
                continue
            }
            return imageType
        } finally {
            a3.a_2.c(byteBuffer)
        }
    }
    return ImageType.UNKNOWN
}

fun isClosed(obj: Any?): Boolean {
    return obj === h8.a_2.b
}

fun Array<Any?>.fillNull(fromIndex: Int, toIndex: Int) {
    // fromIndex is inclusive and toIndex exclusive, so equal indices change nothing. An index out
    // of range throws ArrayIndexOutOfBoundsException.
    for (index in fromIndex..<toIndex) {
        this[index] = null
    }
}
