/*
 * Lets the user pick a statement date range and request that statement through
 * VirtualCardViewModel. The observers registered in eventObservers react to view-model events. A
 * period choice either fills both date fields with a 30- or 90-day range ending today, or clears
 * them for manual picking. The from and to events attach date pickers to the fields, and the
 * download event sends both field texts to callFetchStatement, whose response drives the progress
 * bar and a result dialog or the failure handler. isDatePickerOpen is shared state set by the
 * period observer and read by the picker code, so the period event must arrive before picking
 * works.
 */
package com.telrezo.mymoney.virtualcard.ui

import android.app.DatePickerDialog
import android.text.Editable
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.databinding.FragmentGetDetailStatementBinding
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GetDetailStatementFragment : FragmentBase<VirtualCardViewModel, FragmentGetDetailStatementBinding>() {

    lateinit var mViewModel: VirtualCardViewModel

    private var datePicker: DatePickerDialog? = null
    /**
     * True only while the specific-period option is the last period chosen; it is checked both
     * when a picker is attached and again on each click, so a field whose listener was attached
     * earlier stops opening the dialog once a fixed range is chosen.
     */
    private var isDatePickerOpen: Boolean = false

    private fun eventObservers() {
        mViewModel.getOnStatementPeriodSelected()?.observe(viewLifecycleOwner, Observer {
            when (it) {
                getDataBinding().rbLastThirtyDays.id -> {
                    isDatePickerOpen = false
                    // Fixed ranges count back in days, not calendar months: on day 31 of the year,
                    // 30 days back gives day 1.
                    setRangeDates(30)
                }
                getDataBinding().rbLastThreeMonths.id -> {
                    isDatePickerOpen = false
                    setRangeDates(90)
                }
                getDataBinding().rbSpecificPeriod.id -> {
                    isDatePickerOpen = true
                    // Empties both fields so the user must pick both dates by hand.
                    setDefaultsDates()
                }
            }
        })

        mViewModel.getOnFromDate()?.observe(viewLifecycleOwner, Observer {
            // This only attaches a click listener to the field; the dialog opens later, when the
            // field is tapped.
            if (isDatePickerOpen)
                showDatePicker(requireView().findViewById(R.id.mEditTextFromDate)!!)
        })

        mViewModel.getOnToDate()?.observe(viewLifecycleOwner, Observer {
            if (isDatePickerOpen)
                showDatePicker(requireView().findViewById(R.id.mEditTextToDate)!!)
        })

        mViewModel.getOnDownloadStatement()?.observe(viewLifecycleOwner, Observer {
            // Sends the fields exactly as shown: dd-MM-yyyy text from setRangeDates or
            // updateLabel, or empty strings after setDefaultsDates.
            mViewModel.callFetchStatement(
                getDataBinding().mEditTextFromDate.text.toString(),
                getDataBinding().mEditTextToDate.text.toString()
            )
        })

        mViewModel.responseLiveDataFetchStatement.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ResponseHandler.Loading -> mViewModel.showProgressBar(true)
                is ResponseHandler.OnSuccessResponse -> {
                    mViewModel.showProgressBar(false)
                    // The count in the message falls back to 0 when either the response or its
                    // result list is null.
                    mViewModel.showAlertDialog(
                        getString(
                            R.string.lbl_statement_fetched, it.response?.result?.size ?: 0,
                            getDataBinding().mEditTextFromDate.text, getDataBinding().mEditTextToDate.text
                        ), requireActivity()
                    )
                }
                is ResponseHandler.OnFailed -> {
                    mViewModel.showProgressBar(false)
                    httpFailedHandler(it.code, it.message, it.messageCode)
                }
                else -> {}
            }
        })
    }

    /**
     * Calendar.add on DAY_OF_YEAR rolls across month and year ends, so 30 days back from day 10 of
     * a month lands in the previous month.
     */
    private fun getDateVariation(variation: Int, currentDate: Date?): Date {
        val cal = Calendar.getInstance()
        cal.time = currentDate
        cal.add(Calendar.DAY_OF_YEAR, -variation)
        return cal.time
    }

    private fun setDefaultsDates() {
        // The check runs at least 100 ms later, after the two fields below are cleared, and is
        // cancelled if the view lifecycle ends first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            delay(100)
            getDataBinding().rgPeriod.check(getDataBinding().rbSpecificPeriod.id)
        }
        var editable: Editable = Editable.Factory.getInstance().newEditable("")
        requireView().findViewById<TextInputEditText>(R.id.mEditTextFromDate)!!.setText(editable)
        editable = Editable.Factory.getInstance().newEditable("")
        requireView().findViewById<TextInputEditText>(R.id.mEditTextToDate)!!.setText(editable)
    }

    private fun setRangeDates(variation: Int) {
        val cal = Calendar.getInstance()
        // Locale.US keeps the digits ASCII whatever the device locale; the pattern matches
        // updateLabel so both ways of filling the fields give the same text format.
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)

        // Both ends come from the same cal instant, so the range ends today.
        val toDate = sdf.format(cal.time)
        val fromDate = sdf.format(
            getDateVariation(
                variation,
                cal.time
            )
        )

        var editable: Editable = Editable.Factory.getInstance().newEditable(fromDate)
        getDataBinding().mEditTextFromDate.setText(editable)
        editable = Editable.Factory.getInstance().newEditable(toDate)
        getDataBinding().mEditTextToDate.setText(editable)
    }


    /**
     * Each call creates its own calendar, starting at now, which the closure keeps; a picked date
     * therefore becomes the starting date the next time that same field's dialog opens.
     */
    private fun showDatePicker(editText: EditText) {
        //set datepicker
        val myCalendar = Calendar.getInstance()
        val date =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // The picker's month is zero-based, as Calendar.MONTH expects, so it is stored
                // unchanged.
                updateLabel(myCalendar, editText)
            }
        editText.setOnClickListener {
            if (!isDatePickerOpen) return@setOnClickListener
            datePicker =
                DatePickerDialog(
                    requireContext(),
                    date,
                    myCalendar[Calendar.YEAR],
                    myCalendar[Calendar.MONTH],
                    myCalendar[Calendar.DAY_OF_MONTH]
                )
            // Caps selection at the current moment so no future date can be picked.
            datePicker?.datePicker?.maxDate = System.currentTimeMillis()
            datePicker?.show()
        }
    }

    //set value in  edittext
    private fun updateLabel(myCalendar: Calendar, dateEditText: EditText) {
        val myFormat = "dd-MM-yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        dateEditText.setText(sdf.format(myCalendar.time))
    }

    /**
     * Observers are registered before setDefaultsDates, so the delayed re-check of the
     * specific-period option happens with the observers in place.
     */
    override fun initializeScreenVariables() {
        getDataBinding().viewModel = mViewModel
        getDataBinding().lifecycleOwner = this
        mViewModel.initGetDetailsStatementFragment()
        eventObservers()
        setDefaultsDates()
    }

    override fun setupToolbar() {
        getDataBinding().layToolbar.findViewById<MaterialTextView>(R.id.maintoolbarTitle)!!.text =
            getString(R.string.lbl_download_statement)

        getDataBinding().layToolbar.findViewById<AppCompatImageView>(R.id.imgBack)!!
            .setOnClickListener {
                (getLifecycleActivity() as MainActivity).onBackPressed()
            }
    }

    override fun getViewModel(): VirtualCardViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, and assigning the
        // lateinit field here is what makes mViewModel usable in the other methods.
        mViewModel = ViewModelProvider(this).get(VirtualCardViewModel::class.java)
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_get_detail_statement
    }
}
