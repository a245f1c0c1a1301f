/*
 * Loads Peppol details for the id in the routing arguments and publishes a count summary through a
 * shared flow, also exposed as LiveData. The flow replays the latest summary to new collectors,
 * and the window status shows loading while each fetch runs.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.PeppolDetailsDTO
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableSharedFlow

class FetchPeppolDetailsState(
    private val peppolDetailsRepo: PeppolDetailsRepo,
    private val args: Routing.OpenPeppolDetails,
    private val viewWindowStatus: WindowStatus
) {

    private val stateFlow = MutableSharedFlow<PeppolSummary>(replay = 1, extraBufferCapacity = 1)
    val state get() = stateFlow

    /** The latest summary, for observers of the screen. */
    fun getState(): LiveData<PeppolSummary> = stateFlow.asLiveData()

    /** Fetches the participant's details and publishes their summary (as [invoke]). */
    suspend fun fetchDetails() = invoke()

    suspend operator fun invoke() {
        viewWindowStatus.setLoading(true)
        try {
            val details = peppolDetailsRepo.fetchDetails(args.id)
            // tryEmit never suspends, and the replay slot keeps this summary for later collectors.
            stateFlow.tryEmit(PeppolDetailsSummary(details))
        } finally {
            viewWindowStatus.setLoading(false)
        }
    }

    private class PeppolDetailsSummary(dto:PeppolDetailsDTO?):PeppolSummary{
        /**
         * A null DTO or list counts as 0, and three entities give the text "3".
         */
        private val entityCountText = (dto?.entities?.size?:0).toString()
        private val docTypeCountText = (dto?.docTypes?.size?:0).toString()

        override fun docTypeCount(): CharSequence = docTypeCountText

        override fun entityCount(): CharSequence  = entityCountText

    }

}
