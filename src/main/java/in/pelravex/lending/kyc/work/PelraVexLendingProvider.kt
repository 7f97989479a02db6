package `in`.pelravex.lending.kyc.work

import androidx.annotation.Keep
import androidx.core.content.FileProvider

/**
 * This [FileProvider] provides content URIs for the SDK's files
 */
@Keep
internal class PelraVexLendingProvider : FileProvider()
