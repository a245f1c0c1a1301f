/*
 * Builds a Request starting from its default instance. Each setter calls copyOnWrite first, then
 * writes to instance and returns this for chaining.
 */
package unnamed;

public final class RequestBuilder extends
    MessageBuilder
    implements MessageOrBuilder {
  public RequestBuilder() {
    super(Request.getDefaultInstance());
  }

  public final RequestBuilder setFlags(int value) {
    copyOnWrite();
    Request.setFlags((Request) this.instance, value);
    return this;
  }

  public final RequestBuilder setMetadata(RequestMetadata value) {
    copyOnWrite();
    Request.setMetadata((Request) this.instance, value);

    return this;
  }

  public RequestBuilder(BuilderToken token) {
    super(Request.getDefaultInstance());
  }

}
