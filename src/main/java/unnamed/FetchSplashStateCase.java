/*
 * Builds the splash screen state, a logo image plus a launch background color, and posts it to
 * stateLiveData. fetchSplashState asks brandRepo for the current community to get a logo URL and
 * otherwise falls back to a drawable. SplashState's constructor completes the choice by reading
 * the shared Ref holders for the logo id and the colors.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;
import com.dradenix.billtobox.resources.ColorsModel;
import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.data.user.CommunityResponse;
import com.dradenix.billtobox.resources.ColorFactory;
import com.dradenix.billtobox.resources.Images;

@SourceDebugExtension("SMAP\nFetchSplashStateCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FetchSplashStateCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/splash/FetchSplashStateCase\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,54:1\n1#2:55\n*E\n")
public final class FetchSplashStateCase {
    @NotNull
    public final BrandRepo brandRepo;
    @NotNull
    public final MutableLiveData<SplashUiState> stateLiveData;

    public FetchSplashStateCase(@NotNull BrandRepo brandRepo) {
        this.brandRepo = brandRepo;
        this.stateLiveData = new MutableLiveData<>();
    }

    public final SplashImage resourceImage(int drawableRes) {
        return new SplashResourceImage(drawableRes);
    }

    public final SplashImage urlImage(String url, int fallbackRes) {
        return new SplashUrlImage(url, fallbackRes);
    }

    @NotNull
    public final MutableLiveData<SplashUiState> getStateLiveData() {
        return this.stateLiveData;
    }

    public final void fetchSplashState() {
        // These are held in Ref objects because SplashState reads both after the fallback below
        // may have changed them.
        Ref.ObjectRef<ColorsModel> colors = new Ref.ObjectRef<>();
        colors.element = new ColorsProvider().getColors();
        Ref.IntRef logoRes = new Ref.IntRef();
        logoRes.element = R.drawable.ic_splash;
        CommunityResponse.CommunityModel community = this.brandRepo.getCurrentCommunity();
        // This stays null when the community, its images or its logo is missing, and SplashState
        // then builds a resource image.
        SplashImage image = null;
        if (community != null) {
            Images images = community.getImages();
            if (images != null) {
                String logo = images.getLogo();
                if (logo != null) {
                    // Use the "_new" variant of the community logo
                    if (!StringsKt.contains(logo, "_new", false)) {
                        // Everything from the first ".png" on is dropped, so "a/logo.png" becomes
                        // "a/logo_new.png".
                        logo = (String) StringsKt.split(logo, new String[]{".png"}, false, 0).get(0) + "_new.png";
                    }
                    if (logo != null) {
                        // The fallback here is ic_splash, since logoRes changes only after this
                        // point.
                        image = urlImage(logo, logoRes.element);
                    }
                }
            }
        }
        // Without community colors fall back to the default logo and colors
        if (colors.element == null) {
            logoRes.element = R.drawable.btb_logo_login_page;
            colors.element = ColorFactory.Companion.getColors();
        }
        // postValue hands the state over for delivery on the main thread, so this method may run
        // on any thread.
        this.stateLiveData.postValue(new SplashState(image, this, logoRes, colors));
    }

    public static final SplashImage createResourceImage(FetchSplashStateCase fetchSplashStateCase, int drawableRes) {
        return fetchSplashStateCase.resourceImage(drawableRes);
    }
}
