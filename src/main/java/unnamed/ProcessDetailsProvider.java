/*
 * Builds ProcessDetails records for the processes that run under this app's uid, read from
 * ActivityManager. getRunningProcesses lists them and marks the one whose name equals the app's
 * main process name as the default. getCurrentProcess picks the entry with this process's pid and,
 * when none matches, builds a record from getProcessName. getProcessName picks its source by SDK
 * level.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * This class provides information about the processes running in the app. It can be used to get a
 * list of all running processes, or to get information about the current process.
 *
 * @see ProcessDetails
 */
@SourceDebugExtension("SMAP\nProcessDetailsProvider.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ProcessDetailsProvider.kt\ncom/google/firebase/sessions/ProcessDetailsProvider\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,96:1\n766#2:97\n857#2,2:98\n1549#2:100\n1620#2,3:101\n1#3:104\n*S KotlinDebug\n*F\n+ 1 ProcessDetailsProvider.kt\ncom/google/firebase/sessions/ProcessDetailsProvider\n*L\n41#1:97\n41#1:98,2\n45#1:100\n45#1:101,3\n*E\n")
public final class ProcessDetailsProvider {

    @NotNull
    public static final ProcessDetailsProvider INSTANCE = new ProcessDetailsProvider();

    /**
     * Replaces each parameter whose mask bit is set with its default: bit 2 zeroes pid, bit 4
     * zeroes importance and bit 8 clears isDefaultProcess. Example: mask 12 (4 and 8) keeps the
     * given pid but forces importance 0 and isDefaultProcess false.
     */
    public static /* synthetic */ ProcessDetails createProcessDetailsDefault$default(ProcessDetailsProvider provider,
    String processName, int pid, int importance, boolean isDefaultProcess, int mask, Object unused) {
        if ((mask & 2) != 0) {
            pid = 0;
        }
        if ((mask & 4) != 0) {
            importance = 0;
        }
        if ((mask & 8) != 0) {
            isDefaultProcess = false;
        }
        return provider.createProcessDetails(processName, pid, importance, isDefaultProcess);
    }

    public final ProcessDetails createProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        return new ProcessDetails(processName, pid, importance, isDefaultProcess);
    }

    @NotNull
    public final List<ProcessDetails> getRunningProcesses(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The uid filters the process list below, and the application's processName marks which
        // entry is the default process.
        int uid = context.getApplicationInfo().uid;
        String appProcessName = context.getApplicationInfo().processName;
        List runningAppProcesses = null;
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager
                ? (ActivityManager) systemService : null;
        // A missing or wrongly typed service, or a null list from getRunningAppProcesses, both end
        // as an empty list, so the method returns an empty result instead of throwing.
        if (activityManager != null) {
            runningAppProcesses = activityManager.getRunningAppProcesses();
        }
        if (runningAppProcesses == null) {
            runningAppProcesses = Lists.emptyList();
        }
        Iterable processes = (Iterable) ListUtilsKt.asIterable(runningAppProcesses);
        ArrayList sameUidProcesses = new ArrayList();

        for (Object obj : processes) {
            // Keeps only entries that share this app's uid.
            if (((ActivityManager.RunningAppProcessInfo) obj).uid == uid) {
                sameUidProcesses.add(obj);
            }
        }

        // Presizes the result to the filtered count, or to 10 when no size is known.
        ArrayList result = new ArrayList(CollectionsCollections.collectionSizeOrDefault(
            sameUidProcesses, 10));
        Iterator it = sameUidProcesses.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            String processName = runningAppProcessInfo.processName;
            Intrinsics.checkNotNullExpressionValue(processName, "runningAppProcessInfo.processName");
            // isDefaultProcess is true only where the process name equals the application's
            // processName. pid and importance are copied as reported.
            result.add(new ProcessDetails(processName, runningAppProcessInfo.pid, runningAppProcessInfo.importance,
                    Intrinsics.areEqual(runningAppProcessInfo.processName, appProcessName)));
        }

        return result;
    }

    @NotNull
    public final ProcessDetails getCurrentProcess(@NotNull Context context) {
        Object next;
        Intrinsics.checkNotNullParameter(context, "context");
        int myPid = android.os.Process.myPid();
        // Linear search for the first listed process whose pid equals this one.
        Iterator it = getRunningProcesses(context).iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (((ProcessDetails) next).getPid() == myPid) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }

        ProcessDetails processDetails = (ProcessDetails) next;
        // When no listed entry has this pid, for example because the list came back empty, builds
        // a record from getProcessName and myPid; mask 12 sets importance 0 and isDefaultProcess
        // false.
        return processDetails == null
                ? createProcessDetailsDefault$default(this, getProcessName(), myPid, 0, false, 12, null)
                : processDetails;
    }

    @NotNull
    public final String getProcessName() {
        int tiramisu = Build.VERSION_CODES.TIRAMISU;
        // API 33 and above read the name from Process.myProcessName.
        if (tiramisu <= Build.VERSION.SDK_INT) {
            String myProcessName = android.os.Process.myProcessName();
            Intrinsics.checkNotNullExpressionValue(myProcessName, "myProcessName()");
            return myProcessName;
        }
        int pie = Build.VERSION_CODES.P;
        // API 28 to 32 use Application.getProcessName, and a null result falls through to the
        // reader below.
        if (pie <= Build.VERSION.SDK_INT) {
            String processName = Application.getProcessName();
            if (processName != null) {
                return processName;
            }
        }
        // Below API 28, or after a null name, ProcessNameReader supplies the name, and an empty
        // string is returned when it has none.
        String procProcessName = ProcessNameReader.read();
        return procProcessName != null ? procProcessName : "";
    }

}
