package unnamed;

public interface CommunityInfo extends DataModel {
    boolean getFromFCM();

    @o98
    String getCommunity();

    @o98
    String getStatus();

    @o98
    String getCompanyId();
}
