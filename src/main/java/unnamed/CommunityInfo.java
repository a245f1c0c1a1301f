/*
 * Read-only data model exposing community, status, company id and a getFromFCM flag.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface CommunityInfo extends DataModel {
    boolean getFromFCM();

    @Nullable
    String getCommunity();

    @Nullable
    String getStatus();

    @Nullable
    String getCompanyId();
}
