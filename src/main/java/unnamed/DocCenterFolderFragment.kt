/*
 * Shows one document center folder screen. It sets the folder name as the title and sends the back
 * button to the activity's back handling. It wraps the deselect button, then places a child
 * fragment, chosen by folder type, into the container.
 */
package unnamed

import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.FragmentFolderDocCenterBinding

import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments

class DocCenterFolderFragment
    : AppFragment(R.layout.fragment_folder_doc_center),
        DeselectButtonOwner {

    private val binding by viewBinding(FragmentFolderDocCenterBinding::bind)
    private val docCenterFolder by lazyFragmentArguments { Routing.DocCenterFolder() }

    override lateinit var deselectButton : DeselectionButtonOwner

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        deselectButton = DeselectionButtonImpl(binding.btnDeselect, null)
        binding.txtTitle.text = docCenterFolder.name

        // Android restores child fragments when the fragment is recreated, so this check stops a
        // second copy from being added.
        if (childFragmentManager.fragments.isEmpty()){
            val fragment =
                if (
                    docCenterFolder.type ==
                    DocCenterType.LocalFiles
                ){
                    // Only LocalFiles gets this fragment, and every other type falls through to
                    // the accountant one.
                    LocalFilesDocCenterFragment()
                } else {
                    AccountantDocCenterFragment()
                }
            // The child receives the same argument bundle as this folder.
            fragment.arguments = docCenterFolder.bundle
            val fragmentManager = childFragmentManager.beginTransaction()
            fragmentManager.replace(binding.container.id, fragment).commit()
        }
    }
}
