/*
 * A dynamic form field that lets the user pick a phone contact and keeps the chosen number and
 * name as a JSON string in the field's value. The view is built from the Field when it is
 * constructed. A tap finds the latest PelraVexDynamicFormFragment, checks or requests the contacts
 * permission through it, and registers callbacks on that fragment for the permission result and
 * the picked contact. The fragment delivers those results, and this view only reacts to them.
 * Validation reads the "contact" entry from the stored JSON and shows or hides an error text that
 * it finds by its tag.
 */
package `in`.pelravex.lending.preloan.screens.viewcomponents

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.Settings
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import `in`.pelravex.lending.core.utils.allPermissionGranted
import `in`.pelravex.lending.core.utils.getPx
import `in`.pelravex.lending.preloan.R
import `in`.pelravex.lending.preloan.payload.Field
import `in`.pelravex.lending.preloan.screens.dynamic.PelraVexDynamicFormFragment
import `in`.pelravex.lending.preloan.screens.validator.CustomViewValidationHelper
import `in`.pelravex.lending.preloan.screens.validator.DynamicViewTagHelper
import org.json.JSONObject

@Keep
class ContactPickerComponent : LinearLayout, BaseDynamicComponent {

    /**
     * Only the (Context, Field) constructor sets this, so using init or validation after the
     * attribute constructor alone throws. Its fieldValue ends up holding the picked contact as
     * JSON.
     */
    lateinit var dataItem: Field

    private val REQUIRED_PERMISSIONS = Manifest.permission.READ_CONTACTS
    /**
     * The permission callback ignores any request code other than this one.
     */
    private val REQUEST_CODE_PERMISSIONS = 101

    @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    /**
     * dataItem is assigned before init because init reads it right away.
     */
    constructor(context: Context, data: Field) : this(context) {
        this.dataItem = data
        init()
    }

    private fun init() {
        tag = "validator"
        orientation = VERTICAL

        // Label Text
        val labelParam = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        labelParam.setMargins(0, 16.getPx(), 0, 0)
        val labelTextView = TextView(context)
        labelTextView.layoutParams = labelParam
        // The one-argument setTextAppearance exists only from API 23, so older devices use the
        // deprecated form that takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            labelTextView.setTextAppearance(R.style.FBLendingAppTheme_PelraVex_TextPrimary)
        } else {
            labelTextView.setTextAppearance(
                labelTextView.context,
                R.style.FBLendingAppTheme_PelraVex_TextPrimary
            )
        }
        val labelText = dataItem.label
        // The label is parsed as HTML, so a required field gets a red asterisk, for example
        // "Mobile" becomes "Mobile*" with the star in red.
        labelTextView.text =
            Html.fromHtml(if (dataItem.validation.required) labelText + "<font color='#FF0000'>*</font>" else labelText)
        labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        addView(labelTextView)

        val contentParam = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        contentParam.setMargins(0, 8.getPx(), 0, 0)
        // Inflated with no parent, so the layout params must be set by hand on the next lines.
        val contactView =
            inflate(context, R.layout.pelravex_dynamic_contact_picker, null) as ConstraintLayout
        contactView.layoutParams = contentParam

        val txtContact: TextView = contactView.findViewById(R.id.txtAction)
        txtContact.text = dataItem.placeholder
        contactView.setOnClickListener {
            startContactPickerWithListener(txtContact)
        }

        addView(contactView)

        // Error text
        val errorTextView = TextView(context)
        errorTextView.text = dataItem.validation.errorText
        // getErrorTextView finds this view by this tag. It starts GONE until validation fails.
        errorTextView.tag = "contact_validator"
        errorTextView.setTextColor(resources.getColor(R.color.warningTextColor))
        errorTextView.setVisibility(View.GONE)

        addView(errorTextView)
    }

    private fun startContactPickerWithListener(contactText: TextView) {
        // The most recently added dynamic form fragment receives the permission and picker results
        var fragment = (context as AppCompatActivity).supportFragmentManager.fragments.findLast { it is PelraVexDynamicFormFragment }
        // When no such fragment is attached, the tap does nothing.
        if (fragment != null) {
            fragment = fragment as PelraVexDynamicFormFragment
            // The callbacks are registered after the request is sent. This works because
            // permission and picker results are delivered to the fragment later, not during this
            // call.
            checkRequiredPermission(fragment)
            handlerPermissionResult(fragment)
            handlerActivityResult(fragment, contactText)
        }
    }

    /**
     * A denial while a rationale may still be shown only gets a snackbar. A denial with no
     * rationale, which is the case once Android stops showing the dialog, sends the user to the
     * app's settings page.
     */
    private fun handlerPermissionResult(fragment: PelraVexDynamicFormFragment) {
        fragment.setPermissionCallback {
            if (it == REQUEST_CODE_PERMISSIONS) {
                if (arrayOf(REQUIRED_PERMISSIONS).allPermissionGranted(fragment.requireContext())) {
                    openContactPicker(fragment)
                } else {
                    if (fragment.shouldShowRequestPermissionRationale(REQUIRED_PERMISSIONS)) {
                        Snackbar.make(fragment.requireView(), "Contact permission not granted", Snackbar.LENGTH_LONG).show()
                    } else {
                        Toast.makeText(
                            context,
                            "Please provide Contacts Permission from settings to proceed",
                            Toast.LENGTH_LONG
                        ).show();
                        openSettingsScreen(fragment)
                    }
                }
            }
        }
    }

    /**
     * With the permission already granted, the picker opens at once. Otherwise the request goes
     * through the fragment, so its result reaches the fragment's permission callback.
     */
    private fun checkRequiredPermission(fragment: PelraVexDynamicFormFragment) {
        if (ContextCompat.checkSelfPermission(
                context,
                REQUIRED_PERMISSIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            openContactPicker(fragment)
        } else {
            if (fragment.shouldShowRequestPermissionRationale(REQUIRED_PERMISSIONS)) {
                fragment.requestPermissions(
                    arrayOf(REQUIRED_PERMISSIONS),
                    REQUEST_CODE_PERMISSIONS
                )
            } else {
                fragment.requestPermissions(
                    arrayOf(REQUIRED_PERMISSIONS),
                    REQUEST_CODE_PERMISSIONS
                )
            }
        }
    }

    private fun openContactPicker(fragment: PelraVexDynamicFormFragment) {
        val contactIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        // Intent.setType clears the data URI set above, so the picker runs on the phone content
        // type and returns a phone row.
        contactIntent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        // The result comes back to the fragment under code 1002, and the fragment then invokes the
        // contact callback.
        fragment.startActivityForResult(contactIntent, 1002)
    }

    private fun openSettingsScreen(fragment: PelraVexDynamicFormFragment) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", fragment.activity?.packageName, null)
        )
        // NO_HISTORY keeps the settings screen out of the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        ContextCompat.startActivity(context, intent, null)
    }

    private fun handlerActivityResult(
        fragment: PelraVexDynamicFormFragment,
        contactText: TextView
    ) {
        fragment.setContactCallback {
            // The pair is (name, number), and all whitespace is stripped from the number, for
            // example "+91 98765 43210" becomes "+919876543210". dataItem.key needs at least two
            // entries: index 0 names the number and index 1 names the name.
            val contact = it.second.replace(Regex("\\s+"), "")
            val keyPairData = JSONObject()
            keyPairData.put("contact_key", dataItem.key[0])
            keyPairData.put("contact", contact)
            keyPairData.put("name_key", dataItem.key[1])
            keyPairData.put("name", it.first.trim())
            dataItem.fieldValue = keyPairData.toString()
            // The label shows the untrimmed name, while the stored JSON keeps the trimmed one.
            contactText.text = it.first
        }
    }

    private fun getErrorTextView(): List<View> {
        return DynamicViewTagHelper.getViewsByTag(this@ContactPickerComponent, "contact_validator")
    }

    /**
     * Only the first view carrying the tag is changed.
     */
    override fun showErrorView() {
        val errorViews = getErrorTextView()
        if (errorViews.isNotEmpty()) {
            val errorTextView = errorViews[0] as TextView
            errorTextView.setVisibility(View.VISIBLE)
        }

    }

    override fun hideErrorView() {
        val errorViews = getErrorTextView()
        if (errorViews.isNotEmpty()) {
            val errorTextView = errorViews[0] as TextView
            errorTextView.setVisibility(View.GONE)
        }
    }

    /**
     * A null or blank value fails at once and shows the error. A stored value that is not JSON
     * with a "contact" entry makes JSONObject or getString throw. Only the number is checked
     * against the field's validation rules.
     */
    override fun performValidation(): Boolean {
        if (!dataItem.fieldValue.isNullOrBlank()) {
            val keyPairData = JSONObject(dataItem.fieldValue!!)
            val validationResult = CustomViewValidationHelper.checkValidation(dataItem.validation, keyPairData.getString("contact"))
            if (validationResult) {
                hideErrorView()
                return true
            }
        }
        showErrorView()
        return false
    }
}
