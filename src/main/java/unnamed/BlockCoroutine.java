/*
 * Coroutine that turns block into a continuation once, in the constructor, through v76.c with this
 * coroutine passed twice; o1 later hands that stored continuation, together with this, to k91.c.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;

public final class BlockCoroutine extends e7b {
    @NotNull
    public final Continuation<Unit> producer;
    
    public BlockCoroutine(@NotNull CoroutineContext parentContext, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(parentContext, false);
        Continuation<Unit> continuation = v76.c(block, this, this);
        this.producer = continuation;
        
    }

    @Override
    public void o1() {
        k91.c(producer, this);
    }
}
