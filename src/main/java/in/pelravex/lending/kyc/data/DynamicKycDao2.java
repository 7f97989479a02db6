package in.pelravex.lending.kyc.data;

import in.pelravex.lending.core.database.entities.DynamicKycMedia;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Local access to the stored {@link DynamicKycMedia} entries.
 * */
public interface DynamicKycDao2 {
    /**
     * These are Kotlin suspend functions. The Object result is either the value or the suspension
     * marker, and the real completion arrives through the continuation.
     */
    @Nullable Object saveMedia(@NotNull String loanApplicationId,
                               @NotNull String docType,
                               @NotNull String filePath,
                               @NotNull Continuation<? super Unit> continuation);

    @Nullable Object getAllMedia(@NotNull Continuation<? super List<DynamicKycMedia>> continuation);

    @Nullable Object updateMedia(
            @NotNull String loanApplicationId,
            @NotNull String docType,
            @NotNull String filePath,
            @NotNull Continuation<? super Unit> continuation);
}
