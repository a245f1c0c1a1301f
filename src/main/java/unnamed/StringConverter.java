/*
 * A ValueConverter whose three conversion methods all delegate to the inherited convert.
 * convertToString casts the result to String and throws ClassCastException if convert returns any
 * other type.
 */
package unnamed;

public class StringConverter extends ValueConverter {

	@Override
	public Object convertFromString(String fieldName, Class<?> className) {
		// The string argument itself is the value being converted to className.
		return convert(fieldName, className);
	}

	@Override
	public Object convertFromArray(String[] values, Class<?> className) {
		return convert(values, className);
	}

	@Override
	public String convertToString(Object value) {
		return (String) convert(value, String.class);
	}
}
