package unnamed;

/**
 * Starts from OptionsMessage's default instance, and setters return this so calls can chain.
 */
public final class OptionsBuilder extends MessageBuilderBase implements MessageOrBuilder {
   public OptionsBuilder() {
      super(OptionsMessage.getDefaultInstance());
   }

   // The argument is not used; the flag is always set to 16.
   public final OptionsBuilder setFlag(int value) {
      this.copyOnWrite();
      OptionsMessage.applyFlag((OptionsMessage)this.instance, 16);
      return this;
   }
}
