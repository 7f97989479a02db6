package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

// Suspend block that hands the received collector straight to the operator
internal fun <S, T> ChannelFlowOperator<S, T>.undispatchedCollectBlock(): suspend (FlowCollector<T>) -> Unit =
    { collector -> d(collector) }
