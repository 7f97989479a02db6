/*
 * Shows a full-screen dialog that lists FAQ entries read from the bundled faq.json asset. When the
 * host activity is created, the asset is parsed with Gson into FaqResponse, and its question list
 * goes to a RecyclerView adapter; the binding must already exist from onCreateView by then. Each
 * row toggles the isExpanded flag on its FaqItem and redraws the list, so expansion state lives in
 * the shared model list rather than in the row views. The back key and the back image both dismiss
 * the dialog.
 */
package com.telrezo.mymoney.faq.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.telrezo.mymoney.R
import com.telrezo.mymoney.customcontrol.GenericRecyclerViewAdapter
import com.telrezo.mymoney.databinding.DialogFaqBinding
import com.telrezo.mymoney.databinding.ItemFaqQuestionsBinding
import com.telrezo.mymoney.faq.model.FaqItem
import com.telrezo.mymoney.faq.model.FaqResponse
import com.telrezo.mymoney.utils.Utils

class FaqDialog: DialogFragment() {
    lateinit var binding: DialogFaqBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built, so it is applied in onCreate;
        // onCreateDialog then reads it through theme.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            /**
             * Inside this anonymous Dialog, dismiss() resolves to the Dialog's own dismiss.
             */
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_faq, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onActivityCreated(saveInstanceState: Bundle?) {
        super.onActivityCreated(saveInstanceState)
        val json: String?
        val gson = Gson()
        json = Utils.getDataFromAssets(requireActivity(), "faq.json")
        val model = gson.fromJson(json, FaqResponse::class.java)
        // The !! throws if the parsed JSON lacks Body or FaqQuestions.
        initAdapter(model.body?.faqQuestions!!)
        binding.imgBack.setOnClickListener { dismiss() }
    }

    private fun initAdapter(newsList: ArrayList<FaqItem>) {
        binding.rvFaq.adapter = object : GenericRecyclerViewAdapter<FaqItem, ItemFaqQuestionsBinding>(
            requireContext(), newsList
        ) {

            override fun getLayoutResId(): Int =
                R.layout.item_faq_questions

            override fun onBindData(model: FaqItem, position: Int, dataBinding: ItemFaqQuestionsBinding) {
                dataBinding.model = model
                dataBinding.faqAns.movementMethod = LinkMovementMethod.getInstance()
                // The row position is stored as a tag on both clickable views, so each listener
                // can find its item in newsList when clicked.
                dataBinding.imgEpandCollapse.tag = position
                dataBinding.faqQun.tag = position
                dataBinding.imgEpandCollapse.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // This flips the flag in the same list the adapter was built from, then
                        // rebinds the rows so the change shows.
                        newsList[view.tag as Int].isExpanded = !newsList[view.tag as Int].isExpanded
                        notifyDataSetChanged()
                    }
                })
                dataBinding.faqQun.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        newsList[view.tag as Int].isExpanded = !newsList[view.tag as Int].isExpanded
                        notifyDataSetChanged()
                    }
                })

                // This applies the bound model at once, so the row shows current data before
                // RecyclerView lays it out.
                dataBinding.executePendingBindings()
            }

            // Row clicks are handled by the two listeners above, so this callback is empty.
            override fun onItemClick(model: FaqItem, position: Int) {
            }
        }
    }
}
