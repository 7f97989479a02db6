package unnamed

// The helpers of CommonHelpers.kt that call library internals no served library version has under these
// names (play-services-measurement 19.0.0's zzfu / zzh / zzbl, play-core 1.x's internal ag and tasks.i,
// tink's R8-renamed BinaryWriter.o). Nothing calls them; this file stays out of the build
// (build-excludes.txt, README).

import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.measurement.internal.zzfu
import com.google.android.play.core.internal.ag
import com.google.crypto.tink.shaded.protobuf.BinaryWriter

fun createTaskAfterCall(target: ag, methodName: String, arg: Array<Any?>): com.google.android.play.core.tasks.i<Any?> {
    target.d(methodName, *arg)
    return com.google.android.play.core.tasks.i<Any?>()
}

fun logMessageInfo(target: zzfu, message: String) {
    target.zzau().zzb().zza(message)
}

fun logMessageDebug(target: zzfu, message: String) {
    target.zzau().zze().zza(message)
}

fun logMessageWarning(target: zzfu, message: String) {
    target.zzau().zzk().zza(message)
}

fun logAndGetItem(callback: zzbl, count: Int, values: List<Any?>, index: Int): Any? {
    zzh.zza(callback.name, count, values)
    return values[index]
}

fun writeLengthAndTag(target: BinaryWriter, prefixLength: Int, totalBytes: Int, tag: Int) {
    // The byte count is taken before the tag is written, so the tag's own bytes are not included
    // in it.
    target.o(target.getTotalBytesWritten() - prefixLength)
    target.writeTag(totalBytes, tag)
}
