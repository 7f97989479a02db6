package in.pelravex.lending.kyc.data;

import in.pelravex.lending.core.database.entities.DynamicKycMedia;

import java.util.List;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Local access to the stored {@link DynamicKycMedia} entries.
 * */
public interface KycLocalSource {
    /**
     * Each call blocks until the database answers.
     */
    void saveMedia(@NotNull String loanApplicationId,
                               @NotNull String docType,
                               @NotNull String filePath);

    @NotNull List<DynamicKycMedia> getAllMedia();

    void updateMedia(
            @NotNull String loanApplicationId,
            @NotNull String docType,
            @NotNull String filePath);
}
