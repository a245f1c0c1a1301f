/*
 * Shows a dialog that compares a document's delivery channel with the customer's preferred channel
 * and listed channels, lets the user pick a channel from a popup, and hands the pick back through
 * a callback. The constructor inflates the view binding, wraps the channel button in a ListPopup
 * and wires Cancel. showFor then fills the popup list, the two checkboxes and the text from
 * buildMessage, and shows the dialog. The chosen channel is kept as both the text and the tag of
 * the channel button: setChannelText writes them, ChannelTextListener updates them from the popup,
 * and the send click reads the tag.
 */
package unnamed;

import com.dradenix.billtobox.databinding.DialogSendBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.dradenix.billtobox.v2.presentation.widget.AppTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nChannelMismatchDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChannelMismatchDialog.kt\ncom/dradenix/billtobox/v2/presentation/feature/activedocdetails/ChannelMismatchDialog\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,159:1\n86#2,2:160\n86#2,2:162\n86#2,2:164\n86#2,2:176\n86#2,2:181\n1603#3,9:166\n1855#3:175\n1856#3:179\n1612#3:180\n1#4:178\n*S KotlinDebug\n*F\n+ 1 ChannelMismatchDialog.kt\ncom/dradenix/billtobox/v2/presentation/feature/activedocdetails/ChannelMismatchDialog\n*L\n69#1:160,2\n80#1:162,2\n83#1:164,2\n101#1:176,2\n45#1:181,2\n101#1:166,9\n101#1:175\n101#1:179\n101#1:180\n101#1:178\n*E\n")
public final class ChannelMismatchDialog extends BaseDialog {

    /**
     * When true, the send button and the verb inside the message use the save label instead of
     * send.
     */
    public final boolean saveMode;

    /**
     * Popup listing the candidate channels, anchored to the channel button; its items are replaced
     * on every showFor call.
     */
    @NotNull
    public final ListPopup channelButtonHelper;

    @NotNull
    public final DialogSendBinding binding;

    /**
     * Only the Cancel listener is set here; the channel and send listeners depend on the callback
     * and are set in showFor.
     */
    public ChannelMismatchDialog(@NotNull Context context, boolean saveMode) {
        super(context);

        Intrinsics.checkNotNullParameter(context, "context");
        this.saveMode = saveMode;
        ViewBinding binding = DialogViewBinding.viewBinding(this, InflateBindingFunction.INSTANCE, false);
        // Throws at once if no binding was produced, so every later use of binding can assume it
        // exists.
        Intrinsics.checkNotNull(binding);
        this.binding = (DialogSendBinding) binding;
        AppTextView channelButton = ((DialogSendBinding) binding).btnChannel;
        Intrinsics.checkNotNullExpressionValue(channelButton, "btnChannel");
        this.channelButtonHelper = new ListPopup(channelButton, true);
        ((DialogSendBinding) binding).btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChannelMismatchDialog.onCancelClick(ChannelMismatchDialog.this, v);
            }
        });
    }

    /**
     * Cancels the dialog; the send callback is not invoked on this path.
     */
    public static final void onCancelClick(ChannelMismatchDialog this$0, View view) {

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.cancel();
    }

    /**
     * Static accessor so ChannelSelection can read the checkbox states of a dialog.
     */
    public static final DialogSendBinding getBinding(ChannelMismatchDialog dialog) {
        return dialog.binding;
    }

    /**
     * Static bridge that ChannelTextListener uses to route a popup pick into setChannelText.
     */
    public static final void updateChannelText(ChannelMismatchDialog dialog, CharSequence charSequence) {
        dialog.setChannelText(charSequence);
    }

    /**
     * Listeners are reassigned on each call, so a later call replaces the earlier callback rather
     * than adding a second one.
     */
    public final void showFor(@NotNull CharSequence channel, @NotNull Function1<? super CharSequence, Unit> function) {
        String preferredChannelText;
        String preferredChannelType;
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(function, "function");
        ChannelMismatchDialog dialog = this;
        binding.btnChannel.setOnClickListener(view -> onChannelClick(dialog, view));
        binding.btnSend.setOnClickListener(view -> onSendClick(dialog, function, view));

        // Candidate order is the document's channel first, then the preferred channel, then the
        // extra channel options; distinctByKey receives them in that order.
        ArrayList mutableListOf = new ArrayList();

        mutableListOf.add(channel);

        // Preferred channel
        if ((channel instanceof PreferredChannelProvider) && !StringsKt.isBlank(((PreferredChannelProvider) channel).getPreferredChannel())) {
            PreferredChannelProvider holder = (PreferredChannelProvider) channel;
            mutableListOf.add(holder.getPreferredChannel());
            // The type text is the preferred channel's string form. The value text below is set
            // only when that channel is a NumberField, so a preferred channel that is not a
            // NumberField leaves preferredChannelText null, and the message reports the preference
            // as not set.
            preferredChannelType = holder.getPreferredChannel().toString();
            CharSequence preferredChannel = holder.getPreferredChannel();
            NumberField numberField = (NumberField) (!(preferredChannel instanceof NumberField) ? null : preferredChannel);
            if (numberField != null) {
                preferredChannelText = numberField.getValue();
            } else {
                preferredChannelText = null;
            }
        } else {
            preferredChannelText = null;
            preferredChannelType = null;
        }
        // Additional channels
        List<CharSequence> additionalChannels;
        // An empty option list is treated like no list: additionalChannels stays null, so
        // buildMessage sees zero extra channels.
        if (!(channel instanceof ChannelOptionsProvider) || ((Collection) ((ChannelOptionsProvider) channel).getChannelOptions()).isEmpty()) {
            additionalChannels = null;
        } else {
            mutableListOf.addAll((Collection) ((ChannelOptionsProvider) channel).getChannelOptions());
            additionalChannels = ((ChannelOptionsProvider) channel).getChannelOptions();
        }
        // Items pass through StandardExtKt.distinctByKey with ChannelValueExtractor, whose key is
        // the NumberField value, or null for other entries.
        channelButtonHelper.setItems(StandardExtKt.distinctByKey(mutableListOf, ChannelValueExtractor.INSTANCE));
        // The document's channel is the initial selection, so pressing Send without opening the
        // popup returns it.
        setChannelText(channel);
        if (saveMode) {
            binding.btnSend.setText(getContext().getString(R.string.item_save_button));
        }
        CompoundButton checkBox = binding.cbPrimary;
        // Both checkboxes default to unchecked when the channel lacks the matching flag interface;
        // checked is reused for the second box.
        CustomerChannelFlag primary = (CustomerChannelFlag) (!(channel instanceof CustomerChannelFlag) ? null : channel);
        boolean checked;
        if (primary != null)
            checked = primary.isCustomerChannel();
        else checked = false;
        checkBox.setChecked(checked);

        checkBox = binding.cbSecondary;
        DraftAddressChannelFlag secondary = (DraftAddressChannelFlag) (!(channel instanceof DraftAddressChannelFlag) ? null : channel);
        if (secondary != null) checked = secondary.isDraftAddressChannel();
        else checked = false;
        checkBox.setChecked(checked);
        binding.tvMessage.setText(buildMessage(channel, preferredChannelType, preferredChannelText, additionalChannels));
        super.show();

    }

    /**
     * Opens the popup; ChannelTextListener writes the picked item back to the button.
     */
    public static final void onChannelClick(ChannelMismatchDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.channelButtonHelper.show(false, true, new ChannelTextListener(this$0));
    }

    /**
     * Builds a ChannelSelection from the button tag and the current checkbox states, invokes the
     * callback, then dismisses. If the tag is not a CharSequence, nothing happens and the dialog
     * stays open.
     */
    public static final void onSendClick(ChannelMismatchDialog this$0, Function1 function, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(function, "$function");
        Object tag = this$0.binding.btnChannel.getTag();
        if (!(tag instanceof CharSequence)) {
            tag = null;
        }
        CharSequence charSequence = (CharSequence) tag;
        if (charSequence != null) {
            function.invoke(new ChannelSelection(charSequence, this$0));
            this$0.dismiss();
        }
    }

    @SuppressLint("DefaultLocale")
    public final CharSequence buildMessage(CharSequence baseChannel, String preferredChannelType, String preferredChannelText, List<? extends CharSequence> channels) {
        List<String> channelValues;
        // Only NumberField entries with a non-null value go into channelValues; other entries
        // still appear in the joined names.
        if (channels != null) {
            channelValues = new ArrayList<>();
            for (CharSequence element : channels) {
                NumberField field = element instanceof NumberField ? (NumberField) element : null;
                String value = field != null ? field.getValue() : null;
                if (value != null) {
                    channelValues.add(value);
                }
            }
        } else {
            channelValues = null;
        }
        if (channelValues == null) {
            channelValues = CollectionsKt.emptyList();
        }

        String joinedChannels;
        if (channels != null) {
            // Joins the names with ", " and no prefix, suffix or limit.
            joinedChannels = CollectionsKt.joinToString((Iterable) channels, ", ", "", "", -1, "...", null);
        } else {
            joinedChannels = null;
        }
        final String channelsText = StandardExtKt.toStringOrEmpty(joinedChannels);
        int size = 0;
        if (channels != null) {
            size = channels.size();
        }

        String intro;
        if (size > 0) {
            StringBuilder append = new StringBuilder().append("");
            // Singular wording when exactly one extra channel exists, plural for two or more.
            String string = getContext().getString(size == 1
                    ? R.string.the_customers_preferred_channel_is
                    : R.string.the_customers_preferred_channel_are);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            intro = append.append(StringsKt.replace(string, "{n}", channelsText, false)).toString();
        } else {
            intro = "";
        }
        String preferredText = "";
        // channelValues never holds null, so when extra channels exist and there is no preferred
        // value, this branch always adds the in-your-list clause.
        if (size > 0 && !CollectionsKt.contains((Iterable) channelValues, preferredChannelText)) {
            intro = intro + ". " + getContext().getString(R.string.in_your_list) + ", ";
        }

        if (preferredChannelText != null) {
            // A preferred value already among the option values adds no preference note.
            if (!channelValues.contains(preferredChannelText)) {
                String string2 = getContext().getString(R.string.you_have_set_the_customers_preferred);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                preferredText = StringsKt.replace(string2, "{n}", StandardExtKt.toStringOrEmpty(preferredChannelType), false);
            }
        } else {
            preferredText = getContext().getString(R.string.the_customers_preferred_channel_is_not_set);
            Intrinsics.checkNotNullExpressionValue(preferredText, "getString(...)");
        }

        // The note is capitalized only when no intro precedes it.
        String combined = new StringBuilder().append(intro).append(size <= 0 ? StringsKt.capitalize(preferredText) : preferredText).toString();
        StringBuilder append2 = new StringBuilder().append(combined).append(' ');
        String string3 = getContext().getString(R.string.and_you_want_to_the_document_via);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String[] placeholders = new String[2];
        String string4 = getContext().getString(this.saveMode ? R.string.item_save_button : R.string.send);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        // Lowercased with Locale.ROOT so the casing of the label does not depend on the device
        // locale.
        String lowerCase = string4.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        placeholders[0] = lowerCase;
        // The first placeholder is the action verb, the second the document's channel text.
        placeholders[1] = baseChannel.toString();

        String message = append2.append(PlaceholderFormatter.format(string3, "{n}", placeholders)).toString();
        // The update question appears only when there are no extra channels and no preferred
        // value; every other case asks which channel to use.
        String string5 = getContext().getString(size <= 0 && preferredChannelText == null
                ? R.string.do_you_want_to_update_the_delivery_channel
                : R.string.which_channel_do_you_want_to_use);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        return message + ". " + string5;

    }

    /**
     * The text is what the user sees and the tag is what onSendClick reads back, so both must be
     * set together.
     */
    public final void setChannelText(CharSequence charSequence) {
        binding.btnChannel.setText(charSequence);
        binding.btnChannel.setTag(charSequence);

    }
}
