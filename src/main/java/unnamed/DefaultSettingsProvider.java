/*
 * Supplies fixed default crash settings and ignores any JSON it is given, so only the expiry
 * varies: it is set one hour past the time source's current reading.
 */
package unnamed;

import org.json.JSONObject;

public class DefaultSettingsProvider implements SettingsParser {
    @Override
    public CrashSettings parseSettings(TimeSource currentTimestampProvider, JSONObject json) {
        return buildDefaultSettings(currentTimestampProvider);
    }

    public static CrashSettings buildDefaultSettings(TimeSource currentTimestampProvider) {
        CrashSettings.SessionData sessionData = new CrashSettings.SessionData(8, 4);
        CrashSettings.FeatureFlags appData = new CrashSettings.FeatureFlags(true, false, false);
        long now = currentTimestampProvider.currentTimeMillis();
        // Example: a clock reading of 1,000 ms gives an expiry of 1,000 + 3,600,000 = 3,601,000
        // ms.
        return new CrashSettings(
                // expires one hour from now
                now + (60 * 60 * 1000),
                sessionData,
                appData,
                0,
                3600,
                10.0d,
                1.2d,
                60
        );
    }

}
