/*
 * Groups per-instance recyclers built with a 256 argument, two for RowEntry and one for
 * SlotVariable, plus a 32-element SlotVariable array.
 */
package unnamed;

public class ObjectPools
{
    public PoolSupport.Recycler<RowEntry> primaryPool = new PoolSupport.BoundedRecycler<>(256);

    public PoolSupport.Recycler<RowEntry> secondaryPool = new PoolSupport.BoundedRecycler<>(256);

    public PoolSupport.Recycler<SlotVariable> slotPool = new PoolSupport.BoundedRecycler<>(256);

    public SlotVariable[] slots = new SlotVariable[32];
}
