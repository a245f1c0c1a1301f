/*
 * Runnable that sets the owner's default data collection flag to a fixed value, logs how the old
 * and new states compare, then tells the owner the collection state was updated.
 */
package unnamed;

public final class DataCollectionUpdater implements Runnable {

	public final boolean enabled;

	public final AnalyticsManager owner;

	public DataCollectionUpdater(AnalyticsManager owner, boolean enabled) {
		this.enabled = enabled;
		this.owner = owner;
	}

	@Override
	public final void run() {
		// Both flags are read before the write so the checks below can compare the old state with
		// the new one.
		boolean dataCollectionEnabled = this.owner.settings.isCollectionEnabled();
		boolean firebaseCollectionDefault = this.owner.settings.isDefaultCollectionEnabled();
		this.owner.settings.setDefaultCollectionEnabled(this.enabled);
		if (firebaseCollectionDefault == this.enabled) {
			this.owner.settings.getLogger().debug().logValue("Default data collection state already set to", this.enabled);
		}

		if (dataCollectionEnabled == this.owner.settings.isCollectionEnabled() || this.owner.settings.isCollectionEnabled() != this.owner.settings.isDefaultCollectionEnabled()) {
			this.owner.settings.getLogger().warn().logValues("Default data collection is different than actual status", this.enabled, dataCollectionEnabled);
		}

		AnalyticsManager.onCollectionStateUpdated(this.owner);
	}
}
