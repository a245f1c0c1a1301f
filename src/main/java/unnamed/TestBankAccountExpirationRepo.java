/*
 * Fake bank account source that returns eleven generated payment accounts; the only detail each
 * one carries is a date string. fetchAccounts does not call the injected APIs. It walks indices 0
 * to 10, dates each account a few days from today, places the second one in the past, and returns
 * the list at once without suspending.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.data.bank.PaymentAccount;
import com.dradenix.billtobox.data.bank.PaymentAccounts;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.coroutines.Continuation;
import kotlin.ranges.IntRange;
import kotlin.coroutines.jvm.internal.Boxing;

@SourceDebugExtension(value = {"SMAP\nTestBankAccountExpirationRepoImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TestBankAccountExpirationRepoImpl.kt\ncom/dradenix/billtobox/v2/data/local/TestBankAccountExpirationRepoImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,37:1\n1603#2,9:38\n1855#2:47\n1856#2:49\n1612#2:50\n1#3:48\n*S KotlinDebug\n*F\n+ 1 TestBankAccountExpirationRepoImpl.kt\ncom/dradenix/billtobox/v2/data/local/TestBankAccountExpirationRepoImpl\n*L\n21#1:38,9\n21#1:47\n21#1:49\n21#1:50\n21#1:48\n*E\n"})
public final class TestBankAccountExpirationRepo extends BaseBankAccountRepo {
    public TestBankAccountExpirationRepo(@NotNull UserRepository userRepository, @NotNull PreferencesStoreFactory diskCache, @NotNull PaymentApi3 bankAccountTokenApi, @NotNull BankApi bankAccountApi) {
        super(userRepository, diskCache, bankAccountTokenApi, bankAccountApi);
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(diskCache, "diskCache");
        Intrinsics.checkNotNullParameter(bankAccountTokenApi, "bankAccountTokenApi");
        Intrinsics.checkNotNullParameter(bankAccountApi, "bankAccountApi");
    }

    @Override
    @Nullable
    public Object fetchAccounts(@NotNull Continuation<? super PaymentAccounts> continuation) {
        // Formats with milliseconds and a literal Z suffix, taking the calendar's current time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        List<PaymentAccount> mutableList = new ArrayList<>();
        // IntRange is inclusive, so indices 0 through 10 give eleven accounts.
        Iterable iterable = new IntRange(0, 10);
        Collection arrayList = new ArrayList();
        Iterator<Integer> it = iterable.iterator();
        while (it.hasNext()) {
            int i = ((IntIterator) it).nextInt();
            // A fresh Calendar for each index starts at the current time, so the offsets do not
            // accumulate.
            Calendar calendar = Calendar.getInstance();
            // Offset in days from now: index i gives i + 2, so index 0 is two days ahead and index
            // 10 is twelve. Index 1 is forced to -1, one day in the past.
            int start = i + 2;
            if (i == 1) {
                start = -1;
            }
            calendar.add(Calendar.DATE, start);
            // Only the fifth argument, the formatted date, carries data; the rest are empty
            // strings, nulls and false.
            mutableList.add(new PaymentAccount(
                    "",
                    "",
                    null,
                    null,
                    simpleDateFormat.format(calendar.getTime()),
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null)
            );
            arrayList.add(Boxing.boxInt(i));
        }
        // The result is returned directly rather than suspending, so the continuation is never
        // used.
        return new PaymentAccounts(mutableList);
    }
}
