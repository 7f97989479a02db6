/*
 * Wraps one app-wide SharedPreferences file behind a singleton. init chooses the store: an
 * encrypted store on Android 6.0 and later, or a plain private file on older versions. Every other
 * method reads or writes that shared instance. Setters silently do nothing until init has run,
 * while most getters throw because they dereference the store with !!. Typed get/set pairs take
 * caller-supplied keys, several fixed-key pairs use PrefKey names, and the bean pair stores a
 * Serializable object as a Base64 string of its Java serialization.
 */
package com.telrezo.mymoney.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Base64
import android.util.Base64InputStream
import android.util.Base64OutputStream
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.StreamCorruptedException

object MyPreference {

    /** Key of the lender's loan id stored for the signed-in customer. */
    const val LMS_CUSTOMER_LOAN_ID = "lmsCustomerLoanId"

    /**
     * Null until init runs; every method below shares it, and it is public, so outside code can
     * replace it.
     */
    var mSharedPref: SharedPreferences? = null

    fun init(context: Context) {
        // Each call on API 23 and later builds a fresh encrypted instance that replaces any
        // earlier one, whereas the else branch keeps an existing instance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val builder = MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            val key: MasterKey = builder.build()

            // Key names are encrypted deterministically with AES-SIV, so the same key always maps
            // to the same stored entry and lookups keep working; values use AES-GCM.
            mSharedPref = EncryptedSharedPreferences.create(
                /* context = */
                context,
                //passing a file name to share a preferences
                /* fileName = */
                "com.telrezo.mymoney",
                /* masterKey = */
                key,
                /* prefKeyEncryptionScheme = */
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                /* prefValueEncryptionScheme = */
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } else {
            if (mSharedPref == null)
                // Mode 0 is Context.MODE_PRIVATE, and the file name matches the encrypted branch.
                mSharedPref = context.getSharedPreferences("com.telrezo.mymoney", 0)
        }
    }


    fun setValueInt(key: String, value: Int) {
        if (mSharedPref != null) {
            val prefsPrivateEditor = mSharedPref!!.edit()
            prefsPrivateEditor.putInt(key, value)
            prefsPrivateEditor.apply()
            prefsPrivateEditor.apply()
        }
    }

    /**
     * Throws NullPointerException if init was never called, unlike the setters, which skip the
     * write.
     */
    fun getValueInt(key: String, defaultValue: Int): Int {
        return mSharedPref!!.getInt(key, defaultValue)
    }



    fun setValueLong(key: String, value: Long) {
        if (mSharedPref != null) {
            val prefsPrivateEditor = mSharedPref!!.edit()
            prefsPrivateEditor.putLong(key, value)
            prefsPrivateEditor.apply()
            prefsPrivateEditor.apply()
        }
    }

    fun getValueLong(key: String, defaultValue: Long): Long {
        return mSharedPref!!.getLong(key, defaultValue)
    }




    fun setValueString(key: String, value: String) {
        if (mSharedPref != null) {
            val prefsPrivateEditor = mSharedPref!!.edit()
            prefsPrivateEditor.putString(key, value)
            prefsPrivateEditor.apply()
            prefsPrivateEditor.apply()
        }
    }

    fun getValueString(key: String, defaultValue: String): String? {
        // Unlike the other getters, this returns null instead of throwing when init has not run.
        return mSharedPref?.getString(key, defaultValue)
    }


    fun setValueBoolean(key: String, value: Boolean) {
        if (mSharedPref != null) {
            val prefsPrivateEditor = mSharedPref!!.edit()
            prefsPrivateEditor.putBoolean(key, value)
            prefsPrivateEditor.apply()
            prefsPrivateEditor.apply()
        }
    }

    fun getValueBoolean(key: String, defaultValue: Boolean): Boolean {
        return mSharedPref!!.getBoolean(key, defaultValue)
    }



   /**
    * myObj must implement java.io.Serializable; otherwise writeObject throws
    * NotSerializableException, an IOException, which is logged, and nothing is stored.
    * Base64.DEFAULT inserts line breaks, which the decoder in getBeanValue accepts.
    */
   fun setBeanValue(key: String, myObj: Any) {
       val editor = mSharedPref!!.edit()
       try {
           val bos = ByteArrayOutputStream()
           val objectOut = ObjectOutputStream(bos)
           objectOut.writeObject(myObj)

           val byte = bos.toByteArray()
           objectOut.close()
           bos.close()
           val baos = ByteArrayOutputStream()
           val outputStream = Base64OutputStream(baos, Base64.DEFAULT)
           outputStream.write(byte)
           outputStream.close()
           baos.close()
           // Read only after outputStream.close(), which emits the last partial group and padding;
           // reading earlier would truncate the encoding.
           val toByteArr = baos.toByteArray()
           val toString = String(toByteArr)

           editor.putString(key, toString)
           editor.apply()
       } catch (e: IOException) {
           DebugLog.print(e)
       }
    }

    fun getBeanValue(key: String): Any? {
        // A missing key yields the "{}" default, so only an explicitly stored empty string reaches
        // the null return below.
        val str = mSharedPref!!.getString(key, "{}")!!
        val bytes: ByteArray = str.toByteArray()
        if (bytes.isEmpty())
            return null
        val bais = ByteArrayInputStream(bytes)
        val base64InputStream = Base64InputStream(bais, Base64.DEFAULT)
        // Stays a bare Any() when any read step fails, so callers get a non-null placeholder
        // rather than null on unreadable data.
        var obj: Any = Any()
        var ois: ObjectInputStream? = null

        try {
            ois = ObjectInputStream(base64InputStream)
            obj = ois.readObject()

        } catch (e: ClassNotFoundException) {
            DebugLog.print(e)
        } catch (e: StreamCorruptedException) {
            DebugLog.print(e)
        } catch (e: IOException) {
            DebugLog.print(e)
        }

        try {
            // ois is still null when the ObjectInputStream constructor failed while reading the
            // stream header, so close is skipped then.
            ois?.close()
        } catch (e: IOException) {
            DebugLog.print(e)
        }

        return obj
    }



    /*save time of first time days calculated*/
    fun setFirstTimeCalculatedDatesForceUpdate(value: Long) {
        if (mSharedPref != null) {
            val prefsPrivateEditor = mSharedPref!!.edit()
            prefsPrivateEditor.putLong(PrefKey.SAVE_FIRST_TIME_DAYS_CALCULATED_DATE, value)
            prefsPrivateEditor.apply()
            prefsPrivateEditor.apply()
        }
    }

    fun getFirstTimeCalculatedDatesForceUpdate(): Long {
        // Returns 0 when never set, so callers can treat 0 as no date saved yet.
        return mSharedPref!!.getLong(PrefKey.SAVE_FIRST_TIME_DAYS_CALCULATED_DATE, 0L)
    }

    /*time the expiry alert was last shown*/
    fun setLastAlertShowedTimestampInDaysCalculate(value: Long) {
        if (mSharedPref != null) {
            val prefsPrivateEditor = mSharedPref!!.edit()
            prefsPrivateEditor.putLong(PrefKey.LAST_ALERT_SHOWED_TIMESTAMP_IN_DAYS_CALCULATE, value)
            prefsPrivateEditor.apply()
            prefsPrivateEditor.apply()
        }
    }

    fun getLastAlertShowedTimestampInDaysCalculate(): Long {
        // Reads the entry under LAST_ALERT_SHOWED_TIMESTAMP_IN_DAYS_CALCULATE, not the differently
        // spelled PrefKey.LAST_ALERT_SHOW_TIME.
        return mSharedPref!!.getLong(PrefKey.LAST_ALERT_SHOWED_TIMESTAMP_IN_DAYS_CALCULATE, 0L)
    }

    fun setValidTillDays(value: Int) {
        if (mSharedPref != null) {
            val prefsPrivateEditor = mSharedPref!!.edit()
            prefsPrivateEditor.putInt(PrefKey.VALID_TILL_DAYS, value)
            prefsPrivateEditor.apply()
            prefsPrivateEditor.apply()
        }
    }

    fun getValidTillDays(): Int {
        return mSharedPref!!.getInt(PrefKey.VALID_TILL_DAYS, 0)
    }


    /**
     * Removes every entry in the file, including PrefKey entries and bean values; the store itself
     * stays usable afterwards.
     */
    fun clearAllData() {
        if (mSharedPref != null ) {
            val prefsPrivateEditor = mSharedPref!!.edit()
            prefsPrivateEditor.clear()
            prefsPrivateEditor.apply()
            prefsPrivateEditor.apply()
        }
    }



}
