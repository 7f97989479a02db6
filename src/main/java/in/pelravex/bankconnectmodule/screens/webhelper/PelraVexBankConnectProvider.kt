/*
 * A FileProvider subclass with no added behaviour, kept whole by @Keep.
 */
package `in`.pelravex.bankconnectmodule.screens.webhelper

import androidx.annotation.Keep
import androidx.core.content.FileProvider

@Keep
internal class PelraVexBankConnectProvider: FileProvider()
