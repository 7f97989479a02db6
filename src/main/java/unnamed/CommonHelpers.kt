/*
 * Holds stateless one-line helpers that build strings, fill maps and forward single calls to
 * Android, Room and coroutine APIs, all called through the CommonHelpers object. The object has no
 * fields, so no call depends on an earlier one. Only the builders, maps, bundles, canvases,
 * channels and preferences passed in are changed. The Suppress annotation lets the file call
 * library members declared internal, such as noImpl and cancelConsumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.TableInfo


import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.utils.showToast

import java.io.File

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.noImpl

import org.json.JSONObject

/**
 * Small helpers shared by the app and its SDKs, called as CommonHelpers.f(...) from Java and Kotlin.
 */
object CommonHelpers {
    /**
     * Appends to the caller's builder and returns its whole contents, not just the new part. A
     * null value2 is appended as the text "null".
     */
    @JvmStatic
    fun appendThreeStrings(builder: StringBuilder, value1: String, value2: String?, value3: String): String {
        builder.append(value1).append(value2).append(value3)
        return builder.toString()
    }

    fun appendBooleanAndString(builder: StringBuilder, value1: Boolean, value2: String): String {
        builder.append(value1).append(value2)
        return builder.toString()
    }

    @JvmStatic
    fun newBuilder(value: String): StringBuilder {
        return StringBuilder().append(value)
    }

    fun buildMixed(value1: String, value2: Int, value3: String): StringBuilder {
        return StringBuilder().append(value1).append(value2).append(value3)
    }

    fun newBuilderOf2(value1: String, value2: String): StringBuilder {
        return StringBuilder().append(value1).append(value2)
    }

    fun newBuilderOf3(value1: String, value2: String, value3: String): StringBuilder {
        return StringBuilder().append(value1).append(value2).append(value3)
    }

    fun createListEntry(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        // The new list is stored as the map's value before it is returned, so items added to it
        // later show up under key. Any earlier value under key is replaced.
        return ArrayList<Any?>().also { map[key] = it }
    }

    fun putNewListIn(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        return ArrayList<Any?>().also { map[key] = it }
    }

    /**
     * Stores the column, then returns a fresh empty set that is not linked to the map. capacity
     * only sizes the set's initial table.
     */
    fun putColumnAndNewSet(map: HashMap<String, TableInfo.Column>, key: String, value: TableInfo.Column, capacity: Int): HashSet<Any?> {
        map[key] = value
        return HashSet<Any?>(capacity)
    }

    fun noImplementation(): Nothing {
        // noImpl throws UnsupportedOperationException, so this function never returns normally.
        noImpl()
    }

    @JvmStatic
    fun createJsonObject(context: Context, data: String): JSONObject {
        return JSONObject()
    }

    fun restoreCanvasCount(unused1: Int, canvas: Canvas, saveCount: Int, unused2: Int) {
        // restoreToCount pops saved states until saveCount remains. It throws
        // IllegalArgumentException when saveCount is below 1.
        canvas.restoreToCount(saveCount)
    }

    /**
     * Entries are written in order, so a repeated key keeps the later value: if key1 equals key3,
     * value3 wins.
     */
    fun putFourEntries(value1: Int, map: HashMap<String, Int>, key1: String, value2: Int, key2: String, value3: Int, key3: String, value4: Int, key4: String) {
        map[key1] = value1
        map[key2] = value2
        map[key3] = value3
        map[key4] = value4
    }

    fun cancelChannelConsumed(unused1: Int, target: ReceiveChannel<*>, cause: Throwable?, unused2: Int) {
        // cancelConsumed cancels the channel. A non-null cause that is not a CancellationException
        // is wrapped in one, and a null cause cancels without a cause.
        target.cancelConsumed(cause)
    }

    @JvmStatic
    fun savePreferenceBoolean(target: SharedPreferences, key: String, value: Boolean) {
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background, without reporting a failure.
        target.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun showFailureToast(result: DataResult.Failure<*>, target: Fragment) {
        // The !! throws NullPointerException when the error has no message, so no toast appears in
        // that case.
        val message = result.error.message!!
        showToast(target, message)
    }

    fun checkNotNullPairs(value1: String, name1: String, value2: String, name2: String, value3: String, name3: String) {
        // The non-null parameter types carry the checks.
    }

    fun appendFourStrings(builder: StringBuilder, value1: String, value2: String, value3: String, value4: String) {
        builder.append(value1).append(value2).append(value3).append(value4)
    }

    fun bundleContainsKey(target: Bundle, key: String, type: Class<*>, bundleKey: String): Boolean {
        // Setting the class loader first lets the bundle unparcel custom Parcelable values through
        // type's loader when containsKey forces unmarshalling.
        target.classLoader = type.classLoader
        return target.containsKey(bundleKey)
    }

    fun applyToCharAt(text: CharSequence, index: Int, transform: (Char) -> Any?): Any? {
        return transform(text[index])
    }

    fun scaleDifference(minuend: Float, subtrahend: Float, multiplier: Float, addend: Float): Float {
        // Example: (10 - 4) * 0.5 + 1 gives 4.0.
        return (minuend - subtrahend) * multiplier + addend
    }

    @JvmStatic
    fun getFromEnd(list: List<Any?>, offset: Int): Any? {
        // offset is counted back from the size: with 5 items, -1 reaches index 4 (the last) and -5
        // reaches index 0. An offset of 0 or above, or below -size, throws
        // IndexOutOfBoundsException.
        return list[list.size + offset]
    }

    /**
     * The product is formed before the integer division, which truncates toward zero: 7 * 3 / 2 + 1
     * gives 21 / 2 + 1 = 11. A divisor of 0 throws ArithmeticException.
     */
    fun scaleAndOffset(multiplier: Int, multiplicand: Int, divisor: Int, addend: Int): Int {
        return multiplier * multiplicand / divisor + addend
    }

    /**
     * Each applyTo…At helper reads one element and passes it to transform. An index outside the
     * array or text throws IndexOutOfBoundsException.
     */
    fun applyToUByteAt(array: UByteArray, index: Int, transform: (UByte) -> Any?): Any? {
        return transform(array[index])
    }

    fun applyToULongAt(array: ULongArray, index: Int, transform: (ULong) -> Any?): Any? {
        return transform(array[index])
    }

    fun applyToUIntAt(array: UIntArray, index: Int, transform: (UInt) -> Any?): Any? {
        return transform(array[index])
    }

    fun applyToUShortAt(array: UShortArray, index: Int, transform: (UShort) -> Any?): Any? {
        return transform(array[index])
    }

    fun buildWithCapacity(capacity: Int, value1: String, value2: Int): String {
        // capacity only presizes the builder, which still grows as needed. A negative capacity
        // throws NegativeArraySizeException.
        return StringBuilder(capacity).append(value1).append(value2).toString()
    }

    @JvmStatic
    fun getEditTextValue(view: AppCompatEditText, propertyName: String): String {
        return view.text.toString()
    }

    fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
        // exceptionLabel is a RecyclerView member hidden from outside callers. Appending it adds
        // the view's description with its adapter and layout manager to the builder.
        builder.append(view.exceptionLabel())
        return builder.toString()
    }

    @JvmStatic
    fun appendClassName(`class`: Class<*>, builder: StringBuilder, value: String): String {
        // Class.name is the binary name, so a nested class appears with a $ separator, as in
        // Outer$Inner.
        builder.append(`class`.name).append(value)
        return builder.toString()
    }

    fun concatInt(value1: String, value2: Int): String {
        return "$value1$value2"
    }

    fun concatIntAndString(value1: String, value2: Int, value3: String): String {
        return "$value1$value2$value3"
    }

    fun concatTwoInts(value1: String, value2: Int, value3: String, value4: Int): String {
        return "$value1$value2$value3$value4"
    }

    fun concatLong(value1: String, value2: Long): String {
        return "$value1$value2"
    }

    fun addUInt(value1: UInt, value2: Int): UInt {
        // value2 is converted by two's complement, so negatives wrap around: addUInt(5u, -1) adds
        // 4294967295u and overflows to 4u.
        return value1.plus(value2.toUInt())
    }

    fun concatUri(value1: String, value2: Uri): String {
        return "$value1$value2"
    }

    /**
     * Fragment, TableInfo, File, Uri and Any? values in these templates are rendered with
     * toString, and a null Any? renders as "null".
     */
    fun concatFragment(value1: String, target: Fragment, value2: String): String {
        return "$value1$target$value2"
    }

    fun concatTwoTableInfos(value1: String, target: TableInfo, value2: String, value3: TableInfo): String {
        return "$value1$target$value2$value3"
    }

    fun concatFile(value1: String, target: File, value2: String): String {
        return "$value1$target$value2"
    }

    fun concatObject(value1: String, value2: Any?): String {
        return "$value1$value2"
    }

    @JvmStatic
    fun concatStrings(value1: String?, value2: String?): String {
        // A null on either side is written as "null", so concatStrings(null, "x") gives "nullx".
        return "$value1$value2"
    }

    @JvmStatic
    fun concatThreeStrings(value1: String, value2: String, value3: String): String {
        return "$value1$value2$value3"
    }

    fun appendIntAndChar(builder: StringBuilder, value1: Int, value2: Char): String {
        builder.append(value1).append(value2)
        return builder.toString()
    }

    fun appendIntAndString(builder: StringBuilder, value1: Int, value2: String): String {
        builder.append(value1).append(value2)
        return builder.toString()
    }

    fun appendLongAndString(builder: StringBuilder, value1: Long, value2: String): String {
        builder.append(value1).append(value2)
        return builder.toString()
    }

    fun createBundleWithString(key: String, value: String): Bundle {
        return Bundle().also { it.putString(key, value) }
    }

    fun appendFragmentAndString(builder: StringBuilder, value1: Fragment, value2: String): String {
        builder.append(value1).append(value2)
        return builder.toString()
    }

    @JvmStatic
    fun appendTwoStrings(builder: StringBuilder, value1: String, value2: String): String {
        builder.append(value1).append(value2)
        return builder.toString()
    }
}

/** Receiver-style form of [CommonHelpers.showFailureToast]. */
fun DataResult.Failure<*>.showFailureToast(target: Fragment) = CommonHelpers.showFailureToast(this, target)
