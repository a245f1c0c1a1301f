package unnamed;

import com.google.protobuf.CheckReturnValue;

@CheckReturnValue
public interface Transformer6 {
	Object apply(Object o);
}
