package unnamed;

@r4a(r4a.a.LIBRARY_GROUP)
public interface ArrayFactory {
    IndexedArray createArray(int[] array, int i);
}
