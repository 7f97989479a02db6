/*
 * Shows a fixed list of tips for improving a credit score, kept as an HTML string and rendered
 * into txtImproveScore. initializeScreenVariables first passes the string through
 * customizeListTags and then through Html.fromHtml. It gives Html.fromHtml no image getter and a
 * tag handler that does nothing with the tags it receives. No toolbar is set up.
 */
package com.telrezo.mymoney.liabilities.ui

import android.text.Editable
import android.text.Html
import androidx.lifecycle.ViewModelProvider
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.databinding.FragmentImproveScoreBinding
import com.telrezo.mymoney.liabilities.viewmodel.ImproveScoreViewModel
import org.xml.sax.XMLReader

class ImproveScoreFragment : FragmentBase<ImproveScoreViewModel, FragmentImproveScoreBinding>() {

    lateinit var mViewModel: ImproveScoreViewModel


    /**
     * "&amp;" is decoded to "&" when the text goes through Html.fromHtml.
     */
    private val improveText: String = "<ul>" +
            "<br> <font color=\"#FAAA38\">  \u2022 </font> Pay your EMIs &amp; card bills on time</br>\n" +
            "<br> <font color=\"#FAAA38\">  \u2022 </font> Manage your credit limits well; do not go for unnecessary high credit</br>\n" +
            "<br> <font color=\"#FAAA38\">  \u2022 </font> Track accounts or loans wherein you are joint holder or guarantor</br>\n" +
            "<br> <font color=\"#FAAA38\">  \u2022 </font> Review your credit history on regular intervals</li> </br>"

    override fun setupToolbar() {

    }

    override fun getViewModel(): ImproveScoreViewModel? {
        // Scoped to this fragment, unlike the activity-scoped view models of the other two screens
        // here, so each fragment instance gets its own.
        mViewModel = ViewModelProvider(this).get(ImproveScoreViewModel::class.java)
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_improve_score
    }

    override fun initializeScreenVariables() {
        dataBinding.viewModel = mViewModel

        val modifedString = customizeListTags(improveText)
        dataBinding.txtImproveScore.text = Html.fromHtml(
            modifedString,
            null,
            object : Html.TagHandler {
                override fun handleTag(
                    opening: Boolean,
                    tag: String?,
                    output: Editable?,
                    xmlReader: XMLReader?
                ) {
                }
            })
    }

    /**
     * Upper-cases the list tag names, so "<ul>" becomes "<UL>" and "</li>" becomes "</LI>". A null
     * input returns null rather than throwing.
     */
    fun customizeListTags(html: String?): String? {
        if (html == null) {
            // We can't do anything. return html as is.
            return null
        }
        return html
            .replace("<ul", "<UL", true)
            .replace("</ul>", "</UL>", true)
            .replace("<li", "<LI", false)
            .replace("</li>", "</LI>", true)
    }

}
