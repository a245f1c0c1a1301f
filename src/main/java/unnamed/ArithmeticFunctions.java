/*
 * Evaluates arithmetic operators for an expression evaluator. Each case checks the operand count,
 * evaluates the operands through the context from left to right and, in most cases, wraps a double
 * result in a NumberValue. Names that reach no listed case go to evaluateUnknown in the parent
 * group. The constructor registers in supportedFunctions the ten operations this switch handles.
 */
package unnamed;

import java.util.List;

/**
 * A collection of functions used to implement arithmetic operations.
 *
 * <p>The functions currently supported here include:
 *
 * <ul>
 *   <li>{@link Operation#SUBTRACT}
 *   <li>{@link Operation#ADD}
 *   <li>{@link Operation#DIVIDE}
 *   <li>{@link Operation#MULTIPLY}
 *   <li>{@link Operation#MODULUS}
 *   <li>{@link Operation#POST_INCREMENT}
 *   <li>{@link Operation#POST_DECREMENT}
 *   <li>{@link Operation#PRE_INCREMENT}
 *   <li>{@link Operation#PRE_DECREMENT}
 *   <li>{@link Operation#NEGATE}
 * </ul>
 */
public final class ArithmeticFunctions extends FunctionGroup {

  /**
   * Creates a new instance of {@code ArithmeticFunctions}, registering all numerical/arithmetic
   * operations supported by this implementation.
   */
  public ArithmeticFunctions() {
    supportedFunctions.add(Operation.ADD);
    supportedFunctions.add(Operation.DIVIDE);
    supportedFunctions.add(Operation.MODULUS);
    supportedFunctions.add(Operation.MULTIPLY);
    supportedFunctions.add(Operation.NEGATE);
    supportedFunctions.add(Operation.POST_DECREMENT);
    supportedFunctions.add(Operation.POST_INCREMENT);
    supportedFunctions.add(Operation.PRE_DECREMENT);
    supportedFunctions.add(Operation.PRE_INCREMENT);
    supportedFunctions.add(Operation.SUBTRACT);
  }

  @Override
  public final Value evaluate(String functionName, EvaluationContext ctx, List<Value> operands) {
    switch (ArgumentChecker.toOperation(functionName)) {
      case ADD:
        {
          ArgumentChecker.checkArgumentCount(Operation.ADD, 2, operands);

          Value lhs = ctx.evaluate(operands.get(0));
          Value rhs = ctx.evaluate(operands.get(1));

          // If either side is an object or a string, ADD concatenates the two getString results
          // instead of summing, so a string on either side takes precedence over numeric addition.
          if ((lhs instanceof ObjectValue)
              || (lhs instanceof StringValue)
              || (rhs instanceof ObjectValue)
              || (rhs instanceof StringValue)) {
            return new StringValue(lhs.getString() + rhs.getString());
          }
          double result = lhs.getNumber() + rhs.getNumber();
          return new NumberValue(result);
        }

      case SUBTRACT:
        {
          ArgumentChecker.checkArgumentCount(Operation.SUBTRACT, 2, operands);

          Value lhs = ctx.evaluate(operands.get(0));
          Value rhs = ctx.evaluate(operands.get(1));

          // Implemented as a+-1*b
          rhs = new NumberValue(rhs.getNumber() * -1);

          double result = lhs.getNumber() + rhs.getNumber();
          return new NumberValue(result);
        }

      case DIVIDE:
        {
          ArgumentChecker.checkArgumentCount(Operation.DIVIDE, 2, operands);

          double lhs = ctx.evaluate(operands.get(0)).getNumber();
          double rhs = ctx.evaluate(operands.get(1)).getNumber();
          // Plain double division: a zero divisor yields Infinity, or NaN for 0/0, rather than an
          // exception.
          return new NumberValue(lhs / rhs);
        }

      case MULTIPLY:
        {
          ArgumentChecker.checkArgumentCount(Operation.MULTIPLY, 2, operands);

          double lhs = ctx.evaluate(operands.get(0)).getNumber();
          double rhs = ctx.evaluate(operands.get(1)).getNumber();
          return new NumberValue(lhs * rhs);
        }

      case MODULUS:
        {
          ArgumentChecker.checkArgumentCount(Operation.MODULUS, 2, operands);

          double lhs = ctx.evaluate(operands.get(0)).getNumber();
          double rhs = ctx.evaluate(operands.get(1)).getNumber();
          // Java's % on doubles keeps the dividend's sign, so -7 % 3 gives -1.0; a zero divisor
          // gives NaN.
          return new NumberValue(lhs % rhs);
        }

      case POST_INCREMENT:
      case POST_DECREMENT:
        {
          // Post forms take two operands and are checked under their own name. The first operand
          // is evaluated before the second, so the returned value is the one seen before the
          // second operand's evaluation, whose result is discarded.
          ArgumentChecker.checkNamedArgumentCount(functionName, 2, operands);

          Value localRef = ctx.evaluate(operands.get(0));
          ctx.evaluate(operands.get(1));
          return localRef;
        }

      case PRE_INCREMENT:
      case PRE_DECREMENT:
        {
          // Pre forms take one operand and return its evaluated value as is.
          ArgumentChecker.checkNamedArgumentCount(functionName, 1, operands);

          return ctx.evaluate(operands.get(0));
        }

      case NEGATE:
        {
          ArgumentChecker.checkArgumentCount(Operation.NEGATE, 1, operands);

          Value lhs = ctx.evaluate(operands.get(0));

          // Multiplying by -1 turns 0 into -0.0.
          return new NumberValue(lhs.getNumber() * -1);
        }
      default:
        // Reached for operations this switch does not handle; the parent decides the outcome.
        return super.evaluateUnknown(functionName);
    }
  }
}
