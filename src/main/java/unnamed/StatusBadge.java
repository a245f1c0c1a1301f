/*
 * Status label styling for a TextView: Companion.fromStatus turns an accounting status string into
 * a StatusBadge holding text, colour and background resources, and applyTo paints them onto a
 * view. Known statuses use a string resource for the text. Any other status keeps textRes at 0 and
 * carries the raw status as text instead, which applyTo shows as it is.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.R;

import android.view.View;
import android.widget.TextView;


public final class StatusBadge {

    @NonNull
    public static final Companion Companion = new Companion(null);

    /**
     * String resource for the label; 0 means none, and applyTo then falls back to text.
     */
    public final int textRes;

    public final int textColorRes;

    public final int backgroundRes;

    public final @Nullable String text;

    public StatusBadge(int textRes, int textColorRes, int backgroundRes, @Nullable String text) {
        this.textRes = textRes;
        this.textColorRes = textColorRes;
        this.backgroundRes = backgroundRes;
        this.text = text;
    }

    public final void applyTo(@NonNull TextView view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Resource text wins whenever textRes is non-zero, even when text is also set.
        String string = textRes != 0 ? view.getResources().getString(textRes) : text;

        // Null or whitespace-only text hides the view with INVISIBLE, which keeps its space in the
        // layout. The view's earlier text, colour and background are left on it, only hidden.
        if (string == null || kotlin.text.StringsKt.isBlank(string)) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(string);
            // The colour is resolved through the view's own context, so textColorRes must name a
            // colour resource.
            view.setTextColor(ContextCompat.getColor(view.getContext(), textColorRes));
            view.setBackgroundResource(backgroundRes);
        }
    }

    public StatusBadge(int textRes, int textColorRes, int backgroundRes, String text, int mask, DefaultConstructorMarker marker) {
        // Bit 8 of mask marks the fourth argument as defaulted, so text becomes null whatever was
        // passed; fromStatus uses this for every known status.
        this(textRes, textColorRes, backgroundRes, (mask & 8) != 0 ? null : text);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NonNull
        public final StatusBadge fromStatus(@NonNull String accountingStatus) {
            Intrinsics.checkNotNullParameter(accountingStatus, "accountingStatus");

            // Matching is exact and case-sensitive. "auto_booked" has no "status." prefix and
            // matches only in that form. Null input is already rejected by the check above.
            switch (accountingStatus) {
                // Accepted, auto_booked, booked, resent and forwarded show green; cancelled and
                // error show red; processing and to_be_fetched show blue.
                case "status.accepted":
                    return new StatusBadge(
                            R.string.accepted,
                            R.color.green,
                            R.drawable.bg_stroke_green_radius_2,
                            null,
                            8,
                            null
                    );
                case "auto_booked":
                    return new StatusBadge(
                            R.string.auto_booked,
                            R.color.green,
                            R.drawable.bg_stroke_green_radius_2,
                            null,
                            8,
                            null
                    );
                case "status.cancelled":
                    return new StatusBadge(
                            R.string.canceled,
                            R.color.red,
                            R.drawable.bg_stroke_red_radius_2,
                            null,
                            8,
                            null
                    );
                case "status.processing":
                    return new StatusBadge(
                            R.string.processing,
                            R.color.blue,
                            R.drawable.bg_stroke_blue_radius_2,
                            null,
                            8,
                            null
                    );
                case "status.error":
                    return new StatusBadge(
                            R.string.error,
                            R.color.red,
                            R.drawable.bg_stroke_red_radius_2,
                            null,
                            8,
                            null
                    );
                case "status.to_be_fetched":
                    return new StatusBadge(
                            R.string.to_be_fetched,
                            R.color.blue,
                            R.drawable.bg_stroke_blue_radius_2,
                            null,
                            8,
                            null
                    );
                case "status.booked":
                    return new StatusBadge(
                            R.string.booked,
                            R.color.green,
                            R.drawable.bg_stroke_green_radius_2,
                            null,
                            8,
                            null
                    );
                case "status.resent":
                    return new StatusBadge(
                            R.string.resent,
                            R.color.green,
                            R.drawable.bg_stroke_green_radius_2,
                            null,
                            8,
                            null
                    );
                case "status.forwarded":
                    return new StatusBadge(
                            R.string.forwarded,
                            R.color.green,
                            R.drawable.bg_stroke_green_radius_2,
                            null,
                            8,
                            null
                    );
                default:
                    break;
            }

            // Unknown status: textRes 0 makes applyTo display the string itself in red, e.g.
            // "status.archived" appears word for word. An empty or blank status yields a hidden
            // badge.
            return new StatusBadge(
                    0,
                    R.color.red,
                    R.drawable.bg_stroke_red_radius_2,
                    accountingStatus
            );
        }
    }
}
