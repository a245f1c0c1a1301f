/*
 * Subclass of q1c in which each listed getter and setter calls the superclass method of the same
 * name with the same argument and returns its result. No fields or checks live here, so behaviour
 * and stored state come entirely from the superclass. Changing how one property works means
 * replacing its super call.
 */
package unnamed;

public class ProfileRecord extends q1c {

    /**
     * Public constant set to 1; nothing in this class reads it.
     */
    public static final long SERIAL_VERSION_UID = 1L;

    /**
     * Status checks return whatever the superclass reports, with no caching here, so each call
     * reads the current state.
     */
    @Override
    public boolean isVerified() {
        return super.isVerified();
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public boolean isBlocked() {
        return super.isBlocked();
    }

    @Override
    public boolean isDeleted() {
        return super.isDeleted();
    }

    @Override
    public boolean isPending() {
        return super.isPending();
    }

    @Override
    public boolean isHidden() {
        return super.isHidden();
    }

    @Override
    public boolean isLocked() {
        return super.isLocked();
    }

    @Override
    public boolean isPublic() {
        return super.isPublic();
    }

    /**
     * Boolean setters pass the flag on unchanged, with no validation or listener call at this
     * level.
     */
    @Override
    public void setPublic(boolean isPublic) {
        super.setPublic(isPublic);
    }

    /**
     * String setters pass the value on as given, null or blank included; any checking is left to
     * the superclass.
     */
    @Override
    public void setCity(String city) {
        super.setCity(city);
    }

    @Override
    public void setCountry(String country) {
        super.setCountry(country);
    }

    @Override
    public void setEmail(String email) {
        super.setEmail(email);
    }

    @Override
    public void setPhone(String phone) {
        super.setPhone(phone);
    }

    @Override
    public void setAddress(String address) {
        super.setAddress(address);
    }

    @Override
    public void setActive(boolean isActive) {
        super.setActive(isActive);
    }

    @Override
    public void setWebsite(String website) {
        super.setWebsite(website);
    }

    @Override
    public void setNickname(String nickname) {
        super.setNickname(nickname);
    }

    @Override
    public void setVerified(boolean isVerified) {
        super.setVerified(isVerified);
    }

    @Override
    public void setBlocked(boolean isBlocked) {
        super.setBlocked(isBlocked);
    }

    @Override
    public void setDescription(String description) {
        super.setDescription(description);
    }

    @Override
    public void setDeleted(boolean isDeleted) {
        super.setDeleted(isDeleted);
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    @Override
    public void setSubtitle(String subtitle) {
        super.setSubtitle(subtitle);
    }

    @Override
    public void setLabel(String label) {
        super.setLabel(label);
    }

    @Override
    public void setNote(String note) {
        super.setNote(note);
    }

    @Override
    public void setPending(boolean isPending) {
        super.setPending(isPending);
    }

    /**
     * Named setHiddenFlag rather than setHidden, but it still forwards to the superclass method of
     * the same name.
     */
    @Override
    public void setHiddenFlag(boolean isHidden) {
        super.setHiddenFlag(isHidden);
    }

    @Override
    public void setLocked(boolean isLocked) {
        super.setLocked(isLocked);
    }

    @Override
    public void setFlagged(boolean isFlagged) {
        super.setFlagged(isFlagged);
    }

    /**
     * Getters return the superclass value directly, with no defaulting or copying at this level.
     */
    @Override
    public String getLabel() {
        return super.getLabel();
    }

    @Override
    public String getTitle() {
        return super.getTitle();
    }

    @Override
    public String getSubtitle() {
        return super.getSubtitle();
    }

    @Override
    public String getDescription() {
        return super.getDescription();
    }

    @Override
    public String getName() {
        return super.getName();
    }

    @Override
    public String getNickname() {
        return super.getNickname();
    }

    @Override
    public String getAddress() {
        return super.getAddress();
    }

    @Override
    public String getPhone() {
        return super.getPhone();
    }

    @Override
    public String getEmail() {
        return super.getEmail();
    }

    @Override
    public String getWebsite() {
        return super.getWebsite();
    }

    @Override
    public String getCity() {
        return super.getCity();
    }

    @Override
    public String getCountry() {
        return super.getCountry();
    }

    /**
     * Like the other checks, isEnabled forwards directly to the superclass.
     */
    @Override
    public boolean isEnabled() {
        return super.isEnabled();
    }
}
