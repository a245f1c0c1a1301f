/*
 * Translates between three forms of the same branding choice: a short mobile id, the fully
 * qualified name of a splash activity, and the launcher icon shown for it. resolveSplashActivity
 * and getMobileIdForActivity map ids to activity names and back, and getAppIconResId gives the
 * icon resource for an id. getAppIcons lists the label, activity name and icon drawable for each
 * selectable choice. Each lookup that gets a non-null input it does not recognise returns the
 * default activity, the default id or the default launcher mipmap rather than failing. The
 * Resources and Theme taken from the constructor's Context are used only by getAppIcons.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.models.ChangeAppIconData;

import java.util.List;

/**
 * The three lookup methods read no instance state; only getAppIcons needs the captured Resources
 * and Theme.
 */
public class SplashActivityRegistry {

    /**
     * This is the fallback for every unmatched lookup. getAppIcons writes the same value as a
     * literal in its first entry, so both must change together.
     */
    @NotNull
    public static final String splashActivityDefault = "com.dradenix.billtobox.activities.SplashActivityDefault";

    /**
     * Each constant is a fully qualified activity class name. resolveSplashActivity returns these
     * exact strings, while getMobileIdForActivity compares against its own literals with
     * String.equals, so editing a value here means editing the matching literal there too.
     */
    @NotNull
    public static final String splashActivityFjord = "com.dradenix.billtobox.activities.SplashActivityAlaska";

    @NotNull
    public static final String splashActivityMaple = "com.dradenix.billtobox.activities.SplashActivityGA";

    @NotNull
    public static final String splashActivityQuillmark = "com.dradenix.billtobox.activities.SplashActivityCertifisc";

    @NotNull
    public static final String splashActivityHarborline = "com.dradenix.billtobox.activities.SplashActivityBofidi";

    @NotNull
    public static final String splashActivityCedar = "com.dradenix.billtobox.activities.SplashActivityVanCoile";
    @NotNull
    public static final String splashActivityBirch = "com.dradenix.billtobox.activities.SplashActivityDecupere";

    @NotNull
    public static final String splashActivityTidewell = "com.dradenix.billtobox.activities.SplashActivityStimaa";

    @NotNull
    public static final String splashActivityLarkspur = "com.dradenix.billtobox.activities.SplashActivityPersona";

    @NotNull
    public static final String splashActivityLedgerly = "com.dradenix.billtobox.activities.SplashActivityJefacture";

    @NotNull
    public static final String splashActivityVantor = "com.dradenix.billtobox.activities.SplashActivityDPO";

    @NotNull
    public static final String splashActivityBrightmoor = "com.dradenix.billtobox.activities.SplashActivitySocofidex";

    @NotNull
    public static final String splashActivityStonegate = "com.dradenix.billtobox.activities.SplashActivityTaccxpartners";

    @NotNull
    public static final String splashActivityKelvane = "com.dradenix.billtobox.activities.SplashActivityBurotim";
    @NotNull
    public static final String splashActivityNumera = "com.dradenix.billtobox.activities.SplashActivityFINQ";
    @NotNull
    public static final String splashActivityAspen = "com.dradenix.billtobox.activities.SplashActivityBultijnck";
    @NotNull
    public static final String splashActivityFieldcrest = "com.dradenix.billtobox.activities.SplashActivityAgrobox";

    @NotNull
    public static final String splashActivityOakhurst = "com.dradenix.billtobox.activities.SplashActivityWarfid";

    @NotNull
    public static final String splashActivityRowan = "com.dradenix.billtobox.activities.SplashActivityFlamand";

    @NotNull
    public static final String splashActivityTallyon = "com.dradenix.billtobox.activities.SplashActivityCounte";

    @NotNull
    public static final String splashActivityFigura = "com.dradenix.billtobox.activities.SplashActivityAccto";

    /**
     * Static holder instance; Companion declares no members of its own.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Source of the default label and of every icon drawable in getAppIcons.
     */
    @NotNull
    public final Resources resources;

    /**
     * Passed to each getDrawable call, so theme attributes in the icons resolve against the theme
     * captured at construction.
     */
    @NotNull
    public final Resources.Theme theme;

    /**
     * Reads the Context's Resources and Theme once and keeps them; the Context itself is not
     * stored. A null context, or a null from either getter, throws before the corresponding field
     * is assigned.
     */
    public SplashActivityRegistry(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        this.resources = resources;
        Resources.Theme theme = context.getTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "getTheme(...)");
        this.theme = theme;
    }

    // Maps a mobile id to the splash activity alias carrying its launcher icon; unknown ids fall back to the default.
    @NotNull
    public final String resolveSplashActivity(@NotNull String mobileId) {
        // A null id throws here instead of mapping to the default.
        Intrinsics.checkNotNullParameter(mobileId, "mobileId");
        // The hash only narrows the candidate. Each case still tests equals because different
        // strings can share a hash, and a hash hit with different text returns the default.
        // Matching is case-sensitive: "alaska" gives splashActivityFjord, but "Alaska" gives
        // splashActivityDefault.
        switch (mobileId.hashCode()) {
            case -1415195725:
                return !mobileId.equals("alaska") ? splashActivityDefault : splashActivityFjord;
            case -1396849000:
                return !mobileId.equals("certifisc") ? splashActivityDefault : splashActivityQuillmark;
            case -1383656875:
                return !mobileId.equals("bofidi") ? splashActivityDefault : splashActivityHarborline;
            case -1354575562:
                return !mobileId.equals("counte") ? splashActivityDefault : splashActivityTallyon;
            case -892250587:
                return !mobileId.equals("stimaa") ? splashActivityDefault : splashActivityTidewell;
            case -795019239:
                return !mobileId.equals("warfid") ? splashActivityDefault : splashActivityOakhurst;
            case -780582858:
                return !mobileId.equals("taccxpartners") ? splashActivityDefault : splashActivityStonegate;
            case 108705671:
                return !mobileId.equals("rowan") ? splashActivityDefault : splashActivityRowan;
            case -678441044:
                return !mobileId.equals("persona") ? splashActivityDefault : splashActivityLarkspur;
            case -576600660:
                return !mobileId.equals("socofidex") ? splashActivityDefault : splashActivityBrightmoor;
            case 99683:
                return !mobileId.equals("dpo") ? splashActivityDefault : splashActivityVantor;
            case 3143110:
                return !mobileId.equals("finq") ? splashActivityDefault : splashActivityNumera;
            case 94536691:
                return !mobileId.equals("cedar") ? splashActivityDefault : splashActivityCedar;
            case 92629692:
                return !mobileId.equals("accto") ? splashActivityDefault : splashActivityFigura;
            case 239361224:
                return !mobileId.equals("burotim") ? splashActivityDefault : splashActivityKelvane;
            case 93118375:
                return !mobileId.equals("aspen") ? splashActivityDefault : splashActivityAspen;
            case 521662945:
                return !mobileId.equals("jefacture") ? splashActivityDefault : splashActivityLedgerly;
            case 93745840:
                return !mobileId.equals("birch") ? splashActivityDefault : splashActivityBirch;
            // The equals result is discarded here; match or not, this case returns the default,
            // exactly like the default branch.
            case 1838211529:
                mobileId.equals("billtobox");

                return splashActivityDefault;
            case 103664597:
                return !mobileId.equals("maple") ? splashActivityDefault : splashActivityMaple;
            // Callers cannot tell an unknown id from the default one, since both end at
            // splashActivityDefault.
            default:
                return splashActivityDefault;
        }
    }

    /**
     * Builds a new list on every call, reloading the default label and all twenty icon drawables
     * from resources each time.
     */
    @NotNull
    public final List<ChangeAppIconData> getAppIcons() {
        // The default entry comes first, then nineteen branded entries. Each entry's icon is the
        // same resource that getAppIconResId returns for the id resolveSplashActivity maps to that
        // entry's activity; e.g. splashActivityMaple pairs with btb_anthonissen_appicon in both
        // places. Only the first label is read from string resources; the other labels are fixed
        // strings.
        return CollectionsKt.listOf(new ChangeAppIconData[]{new ChangeAppIconData(resources.getString(R.string.btb_app_name), "com.dradenix.billtobox.activities.SplashActivityDefault", resources.getDrawable(R.mipmap.btb_ic_launcher, theme)), new ChangeAppIconData("Fjord Ledger", splashActivityFjord, resources.getDrawable(R.drawable.btb_alaska_appicon, theme)), new ChangeAppIconData("Maple Advisory", splashActivityMaple, resources.getDrawable(R.drawable.btb_anthonissen_appicon, theme)), new ChangeAppIconData("Quillmark", splashActivityQuillmark, resources.getDrawable(R.drawable.btb_certifisc_appicon, theme)), new ChangeAppIconData("Harborline", splashActivityHarborline, resources.getDrawable(R.drawable.btb_bofidi_appicon, theme)), new ChangeAppIconData("Cedar Hub", splashActivityCedar, resources.getDrawable(R.drawable.btb_vancoile_appicon, theme)), new ChangeAppIconData("Birch Web", splashActivityBirch, resources.getDrawable(R.drawable.btb_decupere_appicon, theme)), new ChangeAppIconData("Tidewell Office", splashActivityTidewell, resources.getDrawable(R.drawable.btb_stimaa_appicon, theme)), new ChangeAppIconData("Larkspur", splashActivityLarkspur, resources.getDrawable(R.drawable.btb_persona_appicon, theme)), new ChangeAppIconData("Ledgerly", splashActivityLedgerly, resources.getDrawable(R.drawable.btb_jefacture_appicon, theme)), new ChangeAppIconData("Vantor", splashActivityVantor, resources.getDrawable(R.drawable.btb_dpo_appicon, theme)), new ChangeAppIconData("Brightmoor", splashActivityBrightmoor, resources.getDrawable(R.drawable.btb_socofidex_appicon, theme)), new ChangeAppIconData("Stonegate Advisors", splashActivityStonegate, resources.getDrawable(R.drawable.btb_taccxpartners_appicon, theme)), new ChangeAppIconData("Kelvane", splashActivityKelvane, resources.getDrawable(R.drawable.btb_burotim_appicon, theme)), new ChangeAppIconData("Numera", splashActivityNumera, resources.getDrawable(R.drawable.btb_finq_appicon, theme)), new ChangeAppIconData("Aspen Accounting", splashActivityAspen, resources.getDrawable(R.drawable.btb_bultijnck_appicon, theme)), new ChangeAppIconData("Oakhurst", splashActivityOakhurst, resources.getDrawable(R.drawable.btb_warfid_appicon, theme)), new ChangeAppIconData("Rowan Associates", splashActivityRowan, resources.getDrawable(R.drawable.btb_flamand_appicon, theme)), new ChangeAppIconData("Tallyon", splashActivityTallyon, resources.getDrawable(R.drawable.btb_counte_appicon, theme)), new ChangeAppIconData("Figura", splashActivityFigura, resources.getDrawable(R.drawable.btb_accto_appicon, theme))});
    }

    /**
     * Reverses resolveSplashActivity for every id it recognises: "cedar" resolves to
     * splashActivityCedar, and that name maps back to "cedar". An unrecognised name returns the
     * default id, so an unknown id does not survive a round trip through both methods.
     */
    @NotNull
    public final String getMobileIdForActivity(@NotNull String appPackage) {
        // A null name throws here instead of mapping to the default id.
        Intrinsics.checkNotNullParameter(appPackage, "appPackage");
        // Uses the same hash-then-equals dispatch as resolveSplashActivity, but compares against
        // literal class names rather than the constants above.
        switch (appPackage.hashCode()) {
            // The equals result is discarded; the default id is returned whether or not the name
            // matched.
            case -1554246600:
                appPackage.equals("com.dradenix.billtobox.activities.SplashActivityDefault");

                return "billtobox";
            case -1376617764:
                return !appPackage.equals("com.dradenix.billtobox.activities.SplashActivityAlaska") ? "billtobox" : "alaska";
            case -1345078914:
                return !appPackage.equals("com.dradenix.billtobox.activities.SplashActivityBofidi") ? "billtobox" : "bofidi";
            case -1315997601:
                return !appPackage.equals("com.dradenix.billtobox.activities.SplashActivityCounte") ? "billtobox" : "counte";
            case -1253536232:
                return !appPackage.equals("com.dradenix.billtobox.activities.SplashActivityJefacture") ? "billtobox" : "jefacture";
            case -1004577020:
                return !appPackage.equals("com.dradenix.billtobox.activities.SplashActivityDecupere") ? "billtobox" : "birch";
            case -853672626:
                return !appPackage.equals("com.dradenix.billtobox.activities.SplashActivityStimaa") ? "billtobox" : "stimaa";
            case -756441278:
                return !appPackage.equals("com.dradenix.billtobox.activities.SplashActivityWarfid") ? "billtobox" : "warfid";
            case -279363439:
                return !appPackage.equals("com.dradenix.billtobox.activities.SplashActivityBultijnck") ? "billtobox" : "aspen";
            case 416885532:
                return !appPackage.equals("com.dradenix.billtobox.activities.SplashActivityFlamand") ? "billtobox" : "rowan";
            case 517475747:
                return !appPackage.equals("com.dradenix.billtobox.activities.SplashActivityPersona") ? "billtobox" : "persona";
            case 786610803:
                return !appPackage.equals("com.dradenix.billtobox.activities.SplashActivityAccto") ? "billtobox" : "accto";
            case 1024283354:
                return !appPackage.equals("com.dradenix.billtobox.activities.SplashActivityDPO") ? "billtobox" : "dpo";
            case 1122919119:
                return !appPackage.equals("com.dradenix.billtobox.activities.SplashActivityCertifisc") ? "billtobox" : "certifisc";
            case 1141420131:
                return !appPackage.equals("com.dradenix.billtobox.activities.SplashActivityGA") ? "billtobox" : "maple";
            case 1314908988:
                return !appPackage.equals("com.dradenix.billtobox.activities.SplashActivityVanCoile") ? "billtobox" : "cedar";
            case 1435278015:
                return !appPackage.equals("com.dradenix.billtobox.activities.SplashActivityBurotim") ? "billtobox" : "burotim";
            case 1688065807:
                return !appPackage.equals("com.dradenix.billtobox.activities.SplashActivityFINQ") ? "billtobox" : "finq";
            case 1761798381:
                return !appPackage.equals("com.dradenix.billtobox.activities.SplashActivityTaccxpartners") ? "billtobox" : "taccxpartners";
            case 1943167459:
                return !appPackage.equals("com.dradenix.billtobox.activities.SplashActivitySocofidex") ? "billtobox" : "socofidex";
            // Unlisted names fall back to the default id, including a name that differs from a
            // listed literal only in letter case.
            default:
                return "billtobox";
        }
    }

    /**
     * Returns a resource id rather than a Drawable, so it needs neither the stored Resources nor
     * the theme. It recognises the same ids as resolveSplashActivity. Unrecognised ids get
     * R.mipmap.btb_ic_launcher, a mipmap, while every branded result is a drawable.
     */
    public final int getAppIconResId(@NotNull String mobileId) {
        Intrinsics.checkNotNullParameter(mobileId, "mobileId");
        // The hash narrows and equals confirms: "aspen" yields R.drawable.btb_bultijnck_appicon,
        // while "ASPEN" yields the launcher mipmap.
        switch (mobileId.hashCode()) {
            case -1415195725:
                return !mobileId.equals("alaska") ? R.mipmap.btb_ic_launcher : R.drawable.btb_alaska_appicon;
            case -1396849000:
                return !mobileId.equals("certifisc") ? R.mipmap.btb_ic_launcher : R.drawable.btb_certifisc_appicon;
            case -1383656875:
                return !mobileId.equals("bofidi") ? R.mipmap.btb_ic_launcher : R.drawable.btb_bofidi_appicon;
            case -1354575562:
                return !mobileId.equals("counte") ? R.mipmap.btb_ic_launcher : R.drawable.btb_counte_appicon;
            case -892250587:
                return !mobileId.equals("stimaa") ? R.mipmap.btb_ic_launcher : R.drawable.btb_stimaa_appicon;
            case -795019239:
                return !mobileId.equals("warfid") ? R.mipmap.btb_ic_launcher : R.drawable.btb_warfid_appicon;
            case -780582858:
                return !mobileId.equals("taccxpartners") ? R.mipmap.btb_ic_launcher : R.drawable.btb_taccxpartners_appicon;
            case 108705671:
                return !mobileId.equals("rowan") ? R.mipmap.btb_ic_launcher : R.drawable.btb_flamand_appicon;
            case -678441044:
                return !mobileId.equals("persona") ? R.mipmap.btb_ic_launcher : R.drawable.btb_persona_appicon;
            case -576600660:
                return !mobileId.equals("socofidex") ? R.mipmap.btb_ic_launcher : R.drawable.btb_socofidex_appicon;
            case 99683:
                return !mobileId.equals("dpo") ? R.mipmap.btb_ic_launcher : R.drawable.btb_dpo_appicon;
            case 3143110:
                return !mobileId.equals("finq") ? R.mipmap.btb_ic_launcher : R.drawable.btb_finq_appicon;
            case 94536691:
                return !mobileId.equals("cedar") ? R.mipmap.btb_ic_launcher : R.drawable.btb_vancoile_appicon;
            case 92629692:
                return !mobileId.equals("accto") ? R.mipmap.btb_ic_launcher : R.drawable.btb_accto_appicon;
            case 239361224:
                return !mobileId.equals("burotim") ? R.mipmap.btb_ic_launcher : R.drawable.btb_burotim_appicon;
            case 93118375:
                return !mobileId.equals("aspen") ? R.mipmap.btb_ic_launcher : R.drawable.btb_bultijnck_appicon;
            case 521662945:
                return !mobileId.equals("jefacture") ? R.mipmap.btb_ic_launcher : R.drawable.btb_jefacture_appicon;
            case 93745840:
                return !mobileId.equals("birch") ? R.mipmap.btb_ic_launcher : R.drawable.btb_decupere_appicon;
            // The equals result is discarded; this case always yields the launcher mipmap.
            case 1838211529:
                mobileId.equals("billtobox");

                return R.mipmap.btb_ic_launcher;
            case 103664597:
                return !mobileId.equals("maple") ? R.mipmap.btb_ic_launcher : R.drawable.btb_anthonissen_appicon;
            default:
                return R.mipmap.btb_ic_launcher;
        }
    }

    /**
     * Holds no state or methods of its own. The Companion field is the only instance the code here
     * creates.
     */
    public static final class Companion {

        /**
         * Ignores its marker argument and delegates to the no-argument constructor; the Companion
         * field passes null for it.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }
}
