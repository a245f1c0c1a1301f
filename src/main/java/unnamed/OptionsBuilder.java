/*
 * Builds an OptionsMessage starting from its default instance. setFlag calls copyOnWrite before
 * applyFlag alters the held message, then returns this for chaining.
 */
package unnamed;

public final class OptionsBuilder extends MessageBuilderBase implements MessageOrBuilder {
   public OptionsBuilder() {
      super(OptionsMessage.getDefaultInstance());
   }

   public final OptionsBuilder setFlag(int value) {
      this.copyOnWrite();
      OptionsMessage.applyFlag((OptionsMessage)this.instance, value);
      return this;
   }
}
