package unnamed;

import java.io.IOException;
import java.util.Map;

@eh1
public abstract class ExtensionSchema<T extends g64.c<T>> {
   public abstract int a(Map.Entry<?, ?> entry);

   public abstract Object b(kx3 lookup, tp7 message, int number);

   public abstract g64<T> c(Object message);

   public abstract g64<T> d(Object message);

   public abstract boolean e(tp7 message);

   public abstract void f(Object message);

   public abstract <UT, UB> UB g(Object message, yr9 reader, Object extension, kx3 lookup, g64<T> extensions, UB unknownFields, ajc<UT, UB> unknownFieldSchema) throws IOException;

   public abstract void h(yr9 reader, Object message, kx3 lookup, g64<T> extensions) throws IOException;

   public abstract void i(wy0 data, Object message, kx3 lookup, g64<T> extensions) throws IOException;

   public abstract void j(ocd writer, Map.Entry<?, ?> entry) throws IOException;

   public abstract void k(Object message, g64<T> extensions);
}
