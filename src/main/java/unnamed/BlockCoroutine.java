package unnamed;

public final class BlockCoroutine extends e7b {
    @w68
    public final i52<lic> producer;
    
    public BlockCoroutine(@w68 t72 parentContext, @w68 zu4<? super j82, ? super i52<? super lic>, ? extends Object> block) {
        super(parentContext, false);
        // producer is built from block once, with this object passed as both arguments.
        i52<lic> continuation = v76.c(block, this, this);
        this.producer = continuation;
        
    }

    @Override
    public void o1() {
        // Passes producer and this object to k91.c.
        k91.c(producer, this);
    }
}
