package unnamed;

@eh1
public interface Transformer6 {
	Object apply(Object o);
}
