package status

import com.base.architecture.io.datalayer.firebase.firebase_tables.PartnerCodesTable

/**
 * What a share code entered by the partner turned out to be (FirebaseViewModel.checkCodeStatus).
 * Checking is the state before the lookup has answered.
 */
sealed class CodeStatus {
    object Checking : CodeStatus()
    data class Found(val data: PartnerCodesTable) : CodeStatus()
    object Consumed : CodeStatus()
    object Paired : CodeStatus()
    object ConsumedAndPaired : CodeStatus()
    object NotFound : CodeStatus()
}
