/*
 * Answers which delivery channels and field rules apply for a given country and customer type,
 * using a channel configuration obtained from the settings repository. The configuration has a
 * document section and a customer section, each holding delivery channels, an overall operation
 * and field definitions. Channel queries walk a section's channels through matchesChannel, which
 * tests each channel's apply rules against the customer type and country. Field queries go through
 * resolveFieldConfig, which finds a field by name and checks its apply rules against one value.
 * The configuration is fetched on the first query and cached for the life of the instance.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.v2.data.model.ApplyForDTO;
import com.dradenix.billtobox.v2.data.model.ApplyOperation;
import com.dradenix.billtobox.v2.data.model.ChannelApplyDTO;
import com.dradenix.billtobox.v2.data.model.ChannelDTO;
import com.dradenix.billtobox.v2.data.model.ChannelFieldConfigDTO;
import com.dradenix.billtobox.v2.data.model.CountryChannelFieldConfigDO;
import com.dradenix.billtobox.v2.data.model.CountryChannelsDTO;
import com.dradenix.billtobox.v2.data.model.DeliveryChannelsDTO;
import com.dradenix.billtobox.v2.data.model.FieldApplyDTO;
import com.dradenix.billtobox.v2.data.model.FieldDTO;
import com.dradenix.billtobox.v2.data.model.ValidatorsDTO;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nCountryChannelsRepo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CountryChannelsRepo.kt\ncom/dradenix/billtobox/v2/data/repository/CountryChannelsRepoImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,164:1\n766#2:165\n857#2,2:166\n1603#2,9:168\n1855#2:177\n1856#2:179\n1612#2:180\n766#2:181\n857#2,2:182\n1603#2,9:184\n1855#2:193\n1856#2:195\n1612#2:196\n1#3:178\n1#3:194\n1#3:197\n97#4,5:198\n*S KotlinDebug\n*F\n+ 1 CountryChannelsRepo.kt\ncom/dradenix/billtobox/v2/data/repository/CountryChannelsRepoImpl\n*L\n65#1:165\n65#1:166,2\n67#1:168,9\n67#1:177\n67#1:179\n67#1:180\n77#1:181\n77#1:182,2\n79#1:184,9\n79#1:193\n79#1:195\n79#1:196\n67#1:178\n79#1:194\n153#1:198,5\n*E\n")
public final class CountryChannelsRepoImpl implements CountryChannelsRepo {

    /**
     * Source of the channel configuration; only the lazy initializer calls it.
     */
    @NotNull
    public final SettingsRepo settingsRepo;

    /**
     * LazyKt.lazy computes the configuration on the first getValue call and returns that same
     * object afterwards.
     */
    @NotNull
    public final Lazy countryChannels$delegate;

    public CountryChannelsRepoImpl(@NotNull SettingsRepo settingsRepo) {
        Intrinsics.checkNotNullParameter(settingsRepo, "settingsRepo");
        this.settingsRepo = settingsRepo;
        // This only builds the initializer; settingsRepo is not read until getCountryChannels is
        // first called.
        this.countryChannels$delegate = LazyKt.lazy(new Function0<CountryChannelsDTO>() {
            @Override
            @NotNull
            public final CountryChannelsDTO invoke() {
                return CountryChannelsRepoImpl.this.settingsRepo.getCountryChannels();
            }
        });
    }

    /**
     * Every query reads the configuration through here, and the first call triggers the load.
     */
    public final CountryChannelsDTO getCountryChannels() {
        return (CountryChannelsDTO) this.countryChannels$delegate.getValue();
    }

    /**
     * Tests one channel against a customer type and a country. The customer-type side holds if any
     * apply's first 'customer_type' entry equals customerType exactly. The country side holds if
     * any apply's first 'country' entry, as text, equals country ignoring case. The two sides may
     * be met by different applies. Example: applies [{customer_type: business}, {country: BE}]
     * with operation And, asked for 'business' and 'be', returns true.
     */
    public final boolean matchesChannel(ChannelDTO channelDTO, String customerType, String country) {
        List<ChannelApplyDTO> applies = channelDTO.getApplies();
        ChannelApplyDTO customerTypeApply = null;
        if (applies != null) {
            for (ChannelApplyDTO apply : applies) {
                List<ApplyForDTO> applyFor = apply.getApplyFor();
                ApplyForDTO customerTypeEntry = null;
                if (applyFor != null) {
                    for (ApplyForDTO entry : applyFor) {
                        if (Intrinsics.areEqual(entry.getKey(), "customer_type")) {
                            customerTypeEntry = entry;
                            break;
                        }
                    }
                }
                // The equality check handles nulls, so with a null customerType an apply that has
                // no 'customer_type' entry counts as a match, since both sides are null.
                if (Intrinsics.areEqual(customerTypeEntry != null ? customerTypeEntry.getValue() : null, customerType)) {
                    customerTypeApply = apply;
                    break;
                }
            }
        }
        boolean customerTypeMatches = customerTypeApply != null;
        List<ChannelApplyDTO> applies2 = channelDTO.getApplies();
        ChannelApplyDTO countryApply = null;
        if (applies2 != null) {
            for (ChannelApplyDTO apply : applies2) {
                List<ApplyForDTO> applyFor2 = apply.getApplyFor();
                ApplyForDTO countryEntry = null;
                if (applyFor2 != null) {
                    for (ApplyForDTO entry : applyFor2) {
                        if (Intrinsics.areEqual(entry.getKey(), "country")) {
                            countryEntry = entry;
                            break;
                        }
                    }
                }
                // The value goes through toString, so values that are not strings still compare as
                // text.
                Object value = countryEntry != null ? countryEntry.getValue() : null;
                if (value != null) {
                    String text = value.toString();
                    // A null country never matches here, because text is non-null and the
                    // comparison is false.
                    if (text != null && StringsKt.equals(text, country, true)) {
                        countryApply = apply;
                        break;
                    }
                }
            }
        }
        boolean countryMatches = countryApply != null;
        ApplyOperation.Companion companion = ApplyOperation.Companion;
        String appliesOperation = channelDTO.getAppliesOperation();
        // And requires both sides; every other operation the companion returns accepts either side
        // alone.
        switch (companion.get(appliesOperation)) {
            case And:
                return customerTypeMatches && countryMatches;
            default:
                return customerTypeMatches || countryMatches;
        }
    }

    /**
     * Stops at the first matching document channel and returns true. A missing document section,
     * delivery-channel block or channel list gives false.
     */
    @Override
    public boolean hasDocumentChannel(@Nullable String country, @Nullable String customerType) {
        ChannelDTO found = null;
        ChannelFieldConfigDTO document = getCountryChannels().getDocument();
        if (document != null) {
            DeliveryChannelsDTO deliveryChannels = document.getDeliveryChannels();
            if (deliveryChannels != null) {
                List<ChannelDTO> channels = deliveryChannels.getChannels();
                if (channels != null) {
                    for (ChannelDTO channel : channels) {
                        if (matchesChannel(channel, customerType, country)) {
                            found = channel;
                            break;
                        }
                    }
                }
            }
        }
        return found != null;
    }

    @Override
    @NotNull
    public List<String> getCustomerChannelValues(@Nullable String country, @Nullable String customerType) {
        List<String> list;
        // Both inputs are required here, whereas hasCustomerChannel passes nulls on to
        // matchesChannel.
        if (customerType == null || country == null) {
            return CollectionsKt.emptyList();
        }
        ChannelFieldConfigDTO customer = getCountryChannels().getCustomer();
        DeliveryChannelsDTO deliveryChannels = customer != null ? customer.getDeliveryChannels() : null;
        List<ChannelDTO> channels;
        if (deliveryChannels == null || (channels = deliveryChannels.getChannels()) == null) {
            list = null;
        } else {
            List<ChannelDTO> matchingChannels = new ArrayList<>();
            for (ChannelDTO channel : channels) {
                if (matchesChannel(channel, customerType, country)) {
                    matchingChannels.add(channel);
                }
            }
            List<String> values = new ArrayList<>();
            for (ChannelDTO channel : matchingChannels) {
                String value = channel.getValue();
                if (value != null) {
                    values.add(value);
                }
            }
            list = values;
        }
        // list stays null only when the section, its delivery channels or its channel list is
        // missing, and that case is returned as an empty list.
        return list == null ? CollectionsKt.emptyList() : list;
    }

    @Override
    @NotNull
    public List<String> getDocumentChannelValues(@Nullable String country, @Nullable String customerType) {
        List<String> list;
        if (customerType == null || country == null) {
            return CollectionsKt.emptyList();
        }
        ChannelFieldConfigDTO document = getCountryChannels().getDocument();
        DeliveryChannelsDTO deliveryChannels = document != null ? document.getDeliveryChannels() : null;
        List<ChannelDTO> channels;
        if (deliveryChannels == null || (channels = deliveryChannels.getChannels()) == null) {
            list = null;
        } else {
            List<ChannelDTO> matchingChannels = new ArrayList<>();
            for (ChannelDTO channel : channels) {
                if (matchesChannel(channel, customerType, country)) {
                    matchingChannels.add(channel);
                }
            }
            List<String> values = new ArrayList<>();
            for (ChannelDTO channel : matchingChannels) {
                String value = channel.getValue();
                if (value != null) {
                    values.add(value);
                }
            }
            list = values;
        }
        return list == null ? CollectionsKt.emptyList() : list;
    }

    @Override
    public boolean hasCustomerChannel(@Nullable String country, @Nullable String customerType) {
        ChannelDTO found = null;
        ChannelFieldConfigDTO customer = getCountryChannels().getCustomer();
        if (customer != null) {
            DeliveryChannelsDTO deliveryChannels = customer.getDeliveryChannels();
            if (deliveryChannels != null) {
                List<ChannelDTO> channels = deliveryChannels.getChannels();
                if (channels != null) {
                    for (ChannelDTO channel : channels) {
                        if (matchesChannel(channel, customerType, country)) {
                            found = channel;
                            break;
                        }
                    }
                }
            }
        }
        return found != null;
    }

    @Override
    public boolean isCustomerOperationReplace() {
        ApplyOperation.Companion companion = ApplyOperation.Companion;
        ChannelFieldConfigDTO customer = getCountryChannels().getCustomer();
        DeliveryChannelsDTO deliveryChannels = customer != null ? customer.getDeliveryChannels() : null;
        return companion.get(deliveryChannels != null ? deliveryChannels.getOperation() : null) == ApplyOperation.Replace;
    }

    @Override
    @NotNull
    public CountryChannelFieldConfigDO getChannelFieldConfig(@NotNull String fieldKey, @Nullable String channel) {
        Intrinsics.checkNotNullParameter(fieldKey, "fieldKey");
        return resolveFieldConfig(Intrinsics.areEqual(fieldKey, FieldKeys.INSTANCE.getAccountingOffice()) ? "accounting_office" : Intrinsics.areEqual(fieldKey, FieldKeys.INSTANCE.getManagingOffice()) ? "manager_body" : Intrinsics.areEqual(fieldKey, FieldKeys.INSTANCE.getExecutingOffice()) ? "processing_unit" : "", channel, getCountryChannels().getDocument(), "channel");
    }

    @Override
    public boolean isDocumentOperationReplace() {
        ApplyOperation.Companion companion = ApplyOperation.Companion;
        ChannelFieldConfigDTO document = getCountryChannels().getDocument();
        DeliveryChannelsDTO deliveryChannels = document != null ? document.getDeliveryChannels() : null;
        return companion.get(deliveryChannels != null ? deliveryChannels.getOperation() : null) == ApplyOperation.Replace;
    }

    @Override
    @NotNull
    public CountryChannelFieldConfigDO getPreferredChannelFieldConfig(@NotNull String fieldName, @Nullable String preferredChannel) {
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        return resolveFieldConfig(fieldName, preferredChannel, getCountryChannels().getCustomer(), "preferred_channel");
    }

    /**
     * Builds the (required, applicable, regex) result for one field, using the first field whose
     * name equals fieldName. With no such field, or a null or blank applyValue, the result is
     * (false, false, empty regex). Otherwise applicable means some apply's first applyForKey entry
     * holds a list that contains applyValue. required and regex come from the field's validators
     * whether or not the field is applicable.
     */
    public final CountryChannelFieldConfigDO resolveFieldConfig(String fieldName, String applyValue, ChannelFieldConfigDTO config, String applyForKey) {
        List<FieldDTO> fields;
        FieldDTO field = null;
        if (config != null && (fields = config.getFields()) != null) {
            for (FieldDTO candidate : fields) {
                if (Intrinsics.areEqual(candidate.getName(), fieldName)) {
                    field = candidate;
                    break;
                }
            }
        }
        boolean required = false;
        String regex = null;
        // Example: a field with apply {channel: [email, post]} and validators required=true, regex
        // R gives (true, true, R) when asked with 'post' and (true, false, R) when asked with
        // 'fax'.
        if (field != null && applyValue != null && !StringsKt.isBlank(applyValue)) {
            FieldApplyDTO matchingApply = null;
            List<FieldApplyDTO> applies = field.getApplies();
            if (applies != null) {
                for (FieldApplyDTO apply : applies) {
                    List<ApplyForDTO> applyFor = apply.getApplyFor();
                    Object value = null;
                    if (applyFor != null) {
                        for (ApplyForDTO entry : applyFor) {
                            if (Intrinsics.areEqual(entry.getKey(), applyForKey)) {
                                value = entry.getValue();
                                break;
                            }
                        }
                    }
                    // Only a list of strings (or an empty list) is accepted as the apply values
                    List list = null;
                    // A value that is not a List, such as a single string, never matches, even
                    // when it equals applyValue.
                    if (value instanceof List) {
                        list = (List) value;
                        // Only the first element's type is inspected before contains is used on
                        // the whole list.
                        if (!list.isEmpty() && !(CollectionsKt.first(list) instanceof String)) {
                            list = null;
                        }
                    }
                    // contains compares with equals, so the match is exact and case-sensitive.
                    if (list != null && list.contains(applyValue)) {
                        matchingApply = apply;
                        break;
                    }
                }
            }
            boolean applicable = matchingApply != null;
            ValidatorsDTO validators = field.getValidators();
            if (validators != null) {
                // Only an explicit TRUE counts; a null or false validator leaves required false.
                required = Intrinsics.areEqual(validators.getRequired(), Boolean.TRUE);
            }
            ValidatorsDTO validators2 = field.getValidators();
            if (validators2 != null) {
                regex = validators2.getRegex();
            }
            // A missing regex is returned as empty text, so the result never carries a null
            // pattern.
            return new CountryChannelFieldConfigDO(required, applicable, regex != null ? regex : "");
        }
        return new CountryChannelFieldConfigDO(false, false, "");
    }
}
