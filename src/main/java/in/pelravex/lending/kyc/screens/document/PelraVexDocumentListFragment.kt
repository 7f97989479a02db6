/*
 * Lists the entries of the document passed as a navigation argument, sets the header from its
 * title and routes a tapped entry to one of three follow-up screens. The adapter is created with
 * the fragment, filled during init and detached from the RecyclerView when the view is destroyed.
 */
package `in`.pelravex.lending.kyc.screens.document

import android.widget.TextView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.kyc.R
import `in`.pelravex.lending.kyc.screens.document.adapter.DocumentAdapter
import `in`.pelravex.lending.kyc.screens.document.viewmodel.DocumentViewModel

class PelraVexDocumentListFragment : PelraVexBaseFragment<DocumentViewModel>(){
    override val layoutId = R.layout.pelravex_fragment_document_list

    override val viewModelClass = DocumentViewModel::class.java

    private val args by navArgs<DocumentListFragmentArgs>()

    private val adapter = DocumentAdapter()

    override fun init() {

        // Only the two listed document types are tracked; any other type sends no event.
        when (args.documentList.documentType) {
            "Address_Proof" -> trackEvent("Address proof start", requireContext())
            "Business_Registration_Proof" -> trackEvent("Business proof start", requireContext())
        }

        requireView().findViewById<TextView>(R.id.lblHeader).apply {
            text = "Upload ${args.documentList.documentTitle}"
        }
        setupDocumentList()
    }

    override fun setListeners() {
        // The first callback argument is ignored; routing depends only on the tapped entry's flags
        // and this screen's document type.
        adapter.onItemClick = { _, docData ->
            when (args.documentList.documentType) {
                "Address_Proof" -> trackEvent("Address proof selected", requireContext())
                "Business_Registration_Proof" -> trackEvent("Business proof selected", requireContext())
            }
            when {
                // Branches are checked in order, so bothSides wins even when allowUpload is true:
                // bothSides=true, allowUpload=true opens the image list, while bothSides=false,
                // allowUpload=false opens the camera.
                docData.bothSides -> {
                    navigateTo(
                        DocumentListFragmentDirections.toDocumentImageList(
                            docData,
                            args.documentList.documentType
                        )
                    )
                }
                !docData.allowUpload -> {
                    navigateTo(
                        DocumentListFragmentDirections.toCameraFragment(
                            3,
                            docData,
                            args.documentList.documentType
                        )
                    )
                }
                docData.allowUpload -> {
                    navigateTo(
                        DocumentListFragmentDirections.toAllowFileSelector(
                            3,
                            docData,
                            args.documentList.documentType
                        )
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so clearing it here drops the link between the
        // adapter and the destroyed RecyclerView.
        view?.findViewById<RecyclerView>(R.id.rvDocumentList)?.adapter = null
        super.onDestroyView()
    }

    private fun setupDocumentList() {
        requireView().findViewById<RecyclerView>(R.id.rvDocumentList).apply {
            adapter = this@PelraVexDocumentListFragment.adapter
        }.run {
            // The entries and the isDisable flag from the arguments are passed in one call, after
            // the adapter is attached.
            this@PelraVexDocumentListFragment.adapter.updateDocuments(args.documentList.documentData, args.isDisable)
        }
    }
}
