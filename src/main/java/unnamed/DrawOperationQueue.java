/*
 * Sends list-change notifications to registered ObservableList callbacks, with one operation code
 * per kind of change. Each executeN call packs its integers into a pooled OperationArgs and
 * dispatches it through DISPATCHER. The args object goes back to the pool straight after dispatch.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;
import androidx.databinding.CallbackRegistry;
import androidx.databinding.ObservableList;

public class DrawOperationQueue extends CallbackRegistry<ObservableList.OnListChangedCallback, ObservableList, DrawOperationQueue.OperationArgs> {
    public static final int OP_RESET = 0;
    public static final int OP_ACTION_1 = 1;
    public static final int OP_ACTION_2 = 2;
    public static final int OP_ACTION_3 = 3;
    public static final int OP_ACTION_4 = 4;

    /**
     * Holds up to 10 spare OperationArgs for reuse; the synchronized pool can be shared across
     * threads.
     */
    public static final Pools.SynchronizedPool<OperationArgs> POOL = new Pools.SynchronizedPool<>(10);
    /**
     * Maps codes to callbacks: 1 means range changed, 2 inserted, 3 moved and 4 removed. Code 0
     * and any unknown code report a whole-list change.
     */
    public static final CallbackRegistry.NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, OperationArgs> DISPATCHER = new CallbackRegistry.NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, OperationArgs>() {
        @Override
        public void onNotifyCallback(ObservableList.OnListChangedCallback operation, ObservableList target, int opCode, OperationArgs args) {
            switch (opCode) {
                case OP_ACTION_1:
                    operation.onItemRangeChanged(target, args.arg1, args.arg2);
                    break;
                case OP_ACTION_2:
                    operation.onItemRangeInserted(target, args.arg1, args.arg2);
                    break;
                case OP_ACTION_3:
                    // arg3 holds the destination position and arg2 the item count, as stored by
                    // obtainArgs.
                    operation.onItemRangeMoved(target, args.arg1, args.arg3, args.arg2);
                    break;
                case OP_ACTION_4:
                    operation.onItemRangeRemoved(target, args.arg1, args.arg2);
                    break;
                case OP_RESET:
                default:
                    operation.onChanged(target);
                    break;
            }
        }
    };
    public static class OperationArgs {
        public int arg1;
        public int arg2;
        public int arg3;
    }

    public DrawOperationQueue() {
        super(DISPATCHER);
    }

    /**
     * Reuses a pooled object when one is free, else allocates. It stores arg2 in the arg3 field
     * and arg3 in arg2. For execute3(list, 4, 9, 2) this gives arg1 4, arg3 9 and arg2 2, which
     * DISPATCHER passes as onItemRangeMoved(list, 4, 9, 2). The two-value calls pass 0 as the
     * middle value, so their second number lands in arg2.
     */
    public static OperationArgs obtainArgs(int arg1, int arg2, int arg3) {
        OperationArgs args = POOL.acquire();
        if (args == null) {
            args = new OperationArgs();
        }
        args.arg1 = arg1;
        args.arg3 = arg2;
        args.arg2 = arg3;
        return args;
    }

    @Override
    public synchronized void notifyCallbacks(@NonNull ObservableList target, int opcode, OperationArgs arg) {
        super.notifyCallbacks(target, opcode, arg);
        if (arg != null) {
            POOL.release(arg);
        }
    }

    public void reset(@NonNull ObservableList target) {
        notifyCallbacks(target, OP_RESET, null);
    }

    public void execute1(@NonNull ObservableList target, int arg1, int arg2) {
        notifyCallbacks(target, OP_ACTION_1, obtainArgs(arg1, 0, arg2));
    }

    public void execute2(@NonNull ObservableList target, int arg1, int arg2) {
        notifyCallbacks(target, OP_ACTION_2, obtainArgs(arg1, 0, arg2));
    }

    public void execute3(@NonNull ObservableList target, int arg1, int arg2, int arg3) {
        notifyCallbacks(target, OP_ACTION_3, obtainArgs(arg1, arg2, arg3));
    }

    public void execute4(@NonNull ObservableList target, int arg1, int arg2) {
        notifyCallbacks(target, OP_ACTION_4, obtainArgs(arg1, 0, arg2));
    }
}
