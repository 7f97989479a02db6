/*
 * Builds the encrypted request codes the app sends, and groups small helpers for JSON, dates,
 * screen units, assets, links and credit payment history. The request code methods read the
 * current minute in 12-hour form and turn locale-specific "a.m."/"p.m." markers into "AM"/"PM".
 * They join that time with a secret and sometimes the stored mobile number, then AES-encrypt and
 * Base64-encode the result. State shared between calls lives only in MyPreference: setBorrowId
 * writes "borrowId", and saveTimestampAfterAddingTillDays writes the force-update timestamp that
 * calculateDaysDifference reads back, so it must run first for that count to mean anything.
 */
package com.telrezo.mymoney.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Xml
import android.content.res.Resources
import com.google.gson.Gson
import com.telrezo.mymoney.R
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew
import com.telrezo.mymoney.liabilities.ui.ActiveCardLiabilitiesFragment
import com.telrezo.mymoney.network.model.ListOfJson
import org.json.JSONArray
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.ByteArrayInputStream
import java.math.BigInteger
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Holds no fields of its own, so every method depends only on its arguments, the clock, system
 * resources and MyPreference.
 */
object Utils
{
    fun mask(input: String): String?
    {
        // The lookahead matches any character that has at least four characters after it, so all
        // but the last four become "*": "1234567890" gives "******7890", and input of four
        // characters or fewer comes back unchanged.
        val regex = ".(?=.{4})"
        return input.replace(regex.toRegex(), "*")
    }

    // Encrypts with AES in ECB mode and PKCS5 padding, keyed by the UTF-8 bytes of the constant
    // below, then Base64-encodes with DEFAULT flags, which wrap long output and add a trailing
    // newline. Any failure is printed and gives null, so callers must handle a null code.
    private fun encrypt(input: String): String?
    {
        try
        {
            val keyBytes = "REPLACE_KEY_0001".toByteArray(Charset.forName("UTF-8"))
            val key = SecretKeySpec(keyBytes, "AES")
            val cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, key)
            val cipherText = cipher.doFinal(
                input.toByteArray()
            )
            return Base64.encodeToString(cipherText, Base64.DEFAULT)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // Same steps as encrypt but with its own key, used only for the CIBIL code; the receiving side
    // must decrypt with the matching key.
    private fun encryptCibil(input: String): String?
    {
        try
        {
            val keyBytes = "REPLACE_KEY_0002".toByteArray(Charset.forName("UTF-8"))
            val key = SecretKeySpec(keyBytes, "AES")
            val cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, key)
            val cipherText = cipher.doFinal(
                input.toByteArray()
            )
            return Base64.encodeToString(cipherText, Base64.DEFAULT)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // Same steps as encrypt but with its own key, used only for the HFC code.
    private fun encryptHfc(input: String): String?
    {
        try
        {
            val keyBytes = "REPLACE_KEY_0003".toByteArray(Charset.forName("UTF-8"))
            val key = SecretKeySpec(keyBytes, "AES")
            val cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, key)
            val cipherText = cipher.doFinal(
                input.toByteArray()
            )
            return Base64.encodeToString(cipherText, Base64.DEFAULT)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getRequestCode() : String?
    {
        try
        {            /** Getting Current Date */
            // Minute precision means the code changes once a minute. The 12-hour "hh" with "aa"
            // prints the day marker in the device locale, which is why returnProperDate runs next.
            val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm aa", Locale.getDefault())
            val currentDate = sdf.format(Date())
            var date = returnProperDate(currentDate)
            DebugLog.print("System out:::::$currentDate :::::: $date")
            var mobile: String? = null
            // Reads the number stored under "mobileNo", defaulting to an empty string when none
            // has been saved.
            mobile = MyPreference.getValueString("mobileNo", "")
            // When the number begins with "+91", the first four characters are dropped, so "+91
            // 9000000000" becomes "9000000000".
            if (mobile?.take(3) == "+91")
            {
                mobile = mobile?.removeRange(0, 4)?.toString()
            }
            // The payload joins secret, normalised time and mobile with "|" before encryption.
            val request = "<REQUEST_SECRET>|$date|$mobile"
            return encrypt(request)
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
        return null
    }

    // Only the suffix is checked, so a time such as "05:07 p.m." becomes "05:07 PM", while markers
    // from other locales pass through unchanged.
    private fun returnProperDate(date : String) : String
    {
        return when
        {
            date.endsWith("a.m.") ->
            {
                date.replace("a.m.","AM")
            }
            date.endsWith("A.M.") ->
            {
                date.replace("A.M.","AM")
            }
            date.endsWith("p.m.") ->
            {
                date.replace("p.m.","PM")
            }
            date.endsWith("P.M.") ->
            {
                date.replace("P.M.","PM")
            }
            else -> date
        }
    }

    // Same as getRequestCode, but with a fixed number in place of the stored mobile.
    fun getRequestCodeR() : String?
    {
        try
        {
            /** Getting Current Date */
            val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm aa", Locale.getDefault())
            val currentDate = sdf.format(Date())
            var date = returnProperDate(currentDate)
            val request = "<REQUEST_SECRET>|$date|9000000000"
            return encrypt(request)
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
        return null
    }

    // The CIBIL payload holds only the secret and time, and it is encrypted with the CIBIL key.
    fun getCibilRequestCode() : String?
    {
        try
        {
            /** Getting Current Date */
            val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm aa", Locale.getDefault())
            val currentDate = sdf.format(Date())
            var date = returnProperDate(currentDate)
            var mobile: String? = null
            mobile = MyPreference.getValueString("mobileNo", "")
            if (mobile?.take(3) == "+91")
            {
                mobile = mobile?.removeRange(0, 4)?.toString()
            }
            val request = "<CIBIL_REQUEST_SECRET>|$date"
            return encryptCibil(request)
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
        return null
    }

    // Builds the HFC payload from the secret and time, encrypted with the HFC key.
    fun getHfcRequestCode() : String?
    {
        try
        {
            /** Getting Current Date */
            val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm aa", Locale.getDefault())
            val currentDate = sdf.format(Date())
            var date = returnProperDate(currentDate)

            var mobile: String? = null
            mobile = MyPreference.getValueString("mobileNo", "")
            if (mobile?.take(3) == "+91")
            {
                mobile = mobile?.removeRange(0, 4)?.toString()
            }
            val request = "<HFC_REQUEST_SECRET>|$date"
            return encryptHfc(request)
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
        return null
    }

    // Applies the same "+91" rule as the request codes to a non-null number: when the prefix is
    // present, four characters are removed.
    fun getMobileNoWithOutCode(mobile: String) : String
    {
        var mobileNo = mobile
        if (mobileNo.take(3) == "+91")
        {
            mobileNo = mobileNo.removeRange(0, 4).toString()
        }
        return mobileNo
    }

    // Base64-decodes the response and pull-parses it as UTF-8 XML. An input that is not valid
    // Base64 throws out of this method, before any parsing.
    fun setBorrowId(response: String) {
        val response1 = Base64.decode(response, Base64.DEFAULT)
        val parser = XmlPullParserFactory.newInstance().newPullParser()

        val inputStream = ByteArrayInputStream(response1)
        parser.setInput(inputStream, Xml.Encoding.UTF_8.name)

        var eventType: Int = parser.eventType
        var firstName: String? = null
        while (eventType != XmlPullParser.END_DOCUMENT) {
            val name: String? = parser.name
            when (eventType) {
                // The factory's default parser is not namespace aware, so the tag name arrives
                // with its prefix as "p6:Borrower". If several such tags appear, the last one's
                // key is the one kept.
                XmlPullParser.START_TAG -> if (name == "p6:Borrower") {
                    DebugLog.d("BORROWKEY: ${parser.getAttributeValue(null, "borrowerKey")}")
                    firstName = parser.getAttributeValue(null, "borrowerKey")
                    // A missing borrowerKey attribute stores an empty string, replacing any
                    // earlier value.
                    MyPreference.setValueString("borrowId", firstName ?: "")
                }
            }

            // A parse error while advancing ends the loop quietly, keeping whatever was stored
            // before the error.
            try {
                eventType = parser.next()
            } catch (e: Exception) {
                DebugLog.d(e.message ?: "")
                eventType = XmlPullParser.END_DOCUMENT
            }

        }
    }



    /*
     *---------------- Project Utilities -------------------
     * */

    fun <T> toClassResponse(json: String?, typeClass: Class<T>?) : T?
    {
        // A null json gives null, but a null typeClass throws through the !! check.
        var response: T? = null
        if (json == null)
            return response
        response = Gson().fromJson(json, typeClass!!)
        return response
    }

    // A null object gives null rather than the JSON text "null".
    fun <T> toStringResponse(typeClass: T?): String?
    {
        var response: String? = null
        if (typeClass == null)
            return response
        response = Gson().toJson(typeClass)
        return response
    }

    // The cast is unchecked, so elements stay raw org.json values such as JSONObject or String,
    // and a wrong T only fails where an element is used. A null array gives an empty list, never
    // null.
    fun <T> toList(jsonArray: JSONArray?): MutableList<T>?
    {
        val list: MutableList<T> = ArrayList()
        if (jsonArray != null)
        {
            for (i in 0 until jsonArray.length())
            {
                list.add(jsonArray.opt(i) as T)
            }
        }
        return list
    }

    fun <T> toList(json: String?, typeClass: Class<T>?): ArrayList<T>?
    {
        val gson = Gson()

        // typeClass must be non-null. ListOfJson supplies the list type that Gson needs to build
        // elements of typeClass.
        return (gson.fromJson(json, ListOfJson(typeClass!!)) as ArrayList<T>?)
    }

    fun dpToPx(dp: Float): Int {
        // Uses the system display metrics rather than a Context, so density is the device default.
        val displayMetrics: DisplayMetrics  = Resources.getSystem().getDisplayMetrics()
        // Rounds to the nearest pixel: at density 2.0, 8dp gives 16px, and at 1.5, 3dp gives 4.5,
        // rounded to 5.
        var px = Math.round(displayMetrics.density * dp)
        return px
    }

    // Re-formats a date string, for example from "dd/MM/yyyy" to "yyyy-MM-dd". Both patterns use
    // Locale.US, so month names are English. An empty or unparseable input is returned as it was
    // given.
    fun convertDob(dateString: String, inputFormat: String, outputFormat: String): String
    {
        DebugLog.e("System out:: Dob:$dateString")
        var strResult = dateString
        try
        {
            if (!TextUtils.isEmpty(dateString))
            {
                val inputDateFormat = SimpleDateFormat(inputFormat, Locale.US)
                val dob = inputDateFormat.parse(dateString)
                val outputDateFormat = SimpleDateFormat(outputFormat, Locale.US)

                strResult = outputDateFormat.format(dob)
            }
        }
        catch (e: Exception)
        {
            DebugLog.print(e)
        }

        return strResult
    }

    fun pxToDp(px: Float): Int
    {
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        // The inverse of dpToPx: at density 3.0, 10px is 3.33dp, rounded to 3.
        return Math.round(px / displayMetrics.density)
    }

    fun getDataFromAssets(mContext: Context, fileName: String): String
    {
        val assetManager = mContext.assets
        var jsonString = ""
        try
        {
            val jsonInputStream = assetManager.open(fileName)
            // The buffer is sized from available() and filled with a single read, and the bytes
            // are decoded with the platform default charset. On any failure the method returns an
            // empty string.
            val size = jsonInputStream.available()
            val buffer = ByteArray(size)
            jsonInputStream.read(buffer)
            jsonInputStream.close()
            jsonString = String(buffer)
        }
        catch (e: Exception)
        {
            DebugLog.print(e)
        }

        return (jsonString)
    }

    // Returns null instead of throwing when strDate does not match parseFormat.
    fun convertStringToDate(strDate: String, parseFormat: String) : Date?
    {
        val dateFormat = SimpleDateFormat(parseFormat, Locale.US)
        try
        {
            return dateFormat.parse(strDate)
        }
        catch (e: Exception)
        {
            DebugLog.print(e)
        }
        return null
    }

    fun getCurrentDate(format: String): String
    {
        val c: Date = Calendar.getInstance().getTime()
        DebugLog.print("Current time => $c")

        // Locale.US keeps month and day names in English whatever the device language.
        val df = SimpleDateFormat(format, Locale.US)
        return df.format(c)
    }

    fun getApplicationName(context: Context): String
    {
        val applicationInfo = context.applicationInfo
        val stringId = applicationInfo.labelRes
        // A labelRes of 0 means the label was given as a literal string, so nonLocalizedLabel is
        // read instead of a resource.
        return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(
            stringId
        )
    }

    /**
     * This method will convert HTML format text into plain text
     */
    fun getHtmlTextValue(htmlText: String): String {
        // FROM_HTML_MODE_LEGACY exists from API 24 on, so older devices use the one-argument form.
        // Markup is dropped and only the text is returned.
        val result: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(htmlText)
        }
        return result.toString()
    }

    fun openPlayStore(mContext: Context) {
        try {
            // Tries the market: scheme first; if no app handles it, the ActivityNotFoundException
            // path opens the web store page for the same package.
            mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mContext.packageName)))
        } catch (anfe: ActivityNotFoundException) {
            mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + mContext.packageName)))
        }
    }

    fun removeAlpha(color: Int): Int
    {
        // Color.rgb always sets alpha to 0xFF, so 0x80FF0000 becomes the opaque 0xFFFF0000.
        return Color.rgb(
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }

    fun calculateDaysDifference() : Long
    {
        val futureTimeCalendar = Calendar.getInstance()
        // Reads the force-update timestamp saved by saveTimestampAfterAddingTillDays.
        futureTimeCalendar.timeInMillis = MyPreference.getFirstTimeCalculatedDatesForceUpdate()

        val futureDateInMs = BigInteger.valueOf(futureTimeCalendar.timeInMillis)

        val calender = Calendar.getInstance()
        val currentDateInMs = BigInteger.valueOf(calender.timeInMillis)    //Current date and time in milliseconds

        var diffInMs = 0L
        try
        {
            // Stored time minus now, in milliseconds, goes negative once that time has passed. A
            // failure while converting to Long is logged and leaves the difference at 0.
            diffInMs = futureDateInMs.subtract(currentDateInMs).toString().toLong()
        }
        catch (e: Exception)
        {
            DebugLog.print(e)
        }

        // toDays truncates toward zero, so 1.9 days gives 1 and minus 0.5 days gives 0.
        return TimeUnit.MILLISECONDS.toDays(diffInMs)
    }

    fun saveTimestampAfterAddingTillDays(validTillValue: Int)
    {
        val c = Calendar.getInstance()

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentdate = sdf.format(c.time)
        DebugLog.print_v("Currrene", currentdate)

        // Adds whole days while keeping the current time of day, so a value of 7 stores a moment
        // exactly seven days from now.
        c.add(Calendar.DATE, validTillValue) // number of days to add
        val forceUpdateCalculatedDate = sdf.format(c.time)
        DebugLog.print_v("MyData Currrene New", forceUpdateCalculatedDate)

        // Stores both the target moment and the day count, for later reads through MyPreference.
        MyPreference.setFirstTimeCalculatedDatesForceUpdate(c.timeInMillis)
        MyPreference.setValidTillDays(validTillValue)
    }

    fun have24hrsPassed(lastTimeapiCalled: Long): Boolean {

        val currentTime = System.currentTimeMillis()

        DebugLog.print_v("Alpha", "currentTime : =>$currentTime")
        DebugLog.print_v("Alpha", "lastTimeapiCalled : =>$lastTimeapiCalled")
        var have24hrsPassed = false
        // A stored value of 0 is treated as never called, so it counts as passed.
        if (lastTimeapiCalled != 0L) {
            // Integer division by 86,400,000 ms floors to whole days: 23h59m gives 0, which is not
            // passed, and 24h gives 1, which is passed. A future timestamp gives a value of 0 or
            // below, so it counts as not passed.
            val diffInDays = ((currentTime - lastTimeapiCalled) / (1000 * 60 * 60 * 24))
            DebugLog.print_e("Alpha", "diff in days =>$diffInDays")

            if (diffInDays < 1) { // for one day
                have24hrsPassed = false
            } else {
                have24hrsPassed = true
            }
        } else
        {
            have24hrsPassed = true
        }

        return have24hrsPassed
    }

    fun removeArrayBrace(message: String): String
    {
        var newString = message
        // Strips the JSON array wrapper and every period, so ["Invalid PAN."] becomes Invalid PAN.
        // Quotes between items are left in place.
        newString = newString.replace("[\"", "")
        newString = newString.replace("\"]", "")
        newString = newString.replace(".", "")
        return newString
    }

    // Walks the months from January to December and keeps only those whose value passes
    // isValidMonthValue. The result is in calendar order and holds between 0 and 12 entries,
    // labelled from string resources.
    fun getListFromMonthModel(context: Context, monthModel: GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.PaymentHistory): ArrayList<ActiveCardLiabilitiesFragment.DPDMonthsModel>
    {
        val monthsModel = ArrayList<ActiveCardLiabilitiesFragment.DPDMonthsModel>()
        for (i in 0..11) {
            when (i) {
                0 -> {
                    if (isValidMonthValue(monthModel.JAN))
                        monthsModel.add(ActiveCardLiabilitiesFragment.DPDMonthsModel(context.getString(R.string.month_jan), monthModel.JAN ?: ""))
                }
                1 -> {
                    if (isValidMonthValue(monthModel.FEB))
                        monthsModel.add(ActiveCardLiabilitiesFragment.DPDMonthsModel(context.getString(R.string.month_feb), monthModel.FEB ?: ""))
                }
                2 -> {
                    if (isValidMonthValue(monthModel.MAR))
                        monthsModel.add(ActiveCardLiabilitiesFragment.DPDMonthsModel(context.getString(R.string.month_mar), monthModel.MAR ?: ""))
                }
                3 -> {
                    if (isValidMonthValue(monthModel.APR))
                        monthsModel.add(ActiveCardLiabilitiesFragment.DPDMonthsModel(context.getString(R.string.month_apr), monthModel.APR ?: ""))
                }
                4 -> {
                    if (isValidMonthValue(monthModel.MAY))
                        monthsModel.add(ActiveCardLiabilitiesFragment.DPDMonthsModel(context.getString(R.string.month_may), monthModel.MAY ?: ""))
                }
                5 -> {
                    if (isValidMonthValue(monthModel.JUN))
                        monthsModel.add(ActiveCardLiabilitiesFragment.DPDMonthsModel(context.getString(R.string.month_jun), monthModel.JUN ?: ""))
                }
                6 -> {
                    if (isValidMonthValue(monthModel.JUL))
                        monthsModel.add(ActiveCardLiabilitiesFragment.DPDMonthsModel(context.getString(R.string.month_jul), monthModel.JUL ?: ""))
                }
                7 -> {
                    if (isValidMonthValue(monthModel.AUG))
                        monthsModel.add(ActiveCardLiabilitiesFragment.DPDMonthsModel(context.getString(R.string.month_aug), monthModel.AUG ?: ""))
                }
                8 -> {
                    if (isValidMonthValue(monthModel.SEP))
                        monthsModel.add(ActiveCardLiabilitiesFragment.DPDMonthsModel(context.getString(R.string.month_sep), monthModel.SEP ?: ""))
                }
                9 -> {
                    if (isValidMonthValue(monthModel.OCT))
                        monthsModel.add(ActiveCardLiabilitiesFragment.DPDMonthsModel(context.getString(R.string.month_oct), monthModel.OCT ?: ""))
                }
                10 -> {
                    if (isValidMonthValue(monthModel.NOV))
                        monthsModel.add(ActiveCardLiabilitiesFragment.DPDMonthsModel(context.getString(R.string.month_nov), monthModel.NOV ?: ""))
                }
                11 -> {
                    if (isValidMonthValue(monthModel.DEC))
                        monthsModel.add(ActiveCardLiabilitiesFragment.DPDMonthsModel(context.getString(R.string.month_dec), monthModel.DEC ?: ""))
                }

            }
        }

        return monthsModel
    }

    fun isValidMonthValue(value: String?): Boolean
    {
        // Null or empty values are rejected before the code match.
        if (value == null || value.isEmpty())
            return false

        // Only exact, case-sensitive matches of the listed status codes are accepted. Any other
        // value, such as "060" or "std", returns false.
        return when (value)
        {
            "STD",
            "000",
            "SMA",
            "SUB",
            "DBT",
            "LSS"->
            {
                true
            }
            "030/010/009" -> {
                true
            }
            "030" -> {
                true
            }
            "010" -> {
                true
            }
            "009" -> {
                true
            }
            else ->
            {
                false
            }
        }
    }
}
