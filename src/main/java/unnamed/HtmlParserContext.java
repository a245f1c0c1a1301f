package unnamed;

import java.io.Reader;
import java.io.StringReader;
import java.util.List;

/**
 * Holds the tree builder and settings used when parsing markup.
 */

public class HtmlParserContext {
    /** The parse settings used during parsing */
    public ErrorSettings parseSettings;

    /** The tree builder responsible for constructing the DOM tree */
    public MarkupTreeBuilder treeBuilder;

    /** The tokenizer settings used during parsing */
    public TokenizerSettings tokenizer;

    /** Whether error recording is enabled */
    public boolean trackErrors = false;

    /**
     * Creates a parse context with required components.
     *
     * @param treeBuilder The tree builder to use for constructing the DOM
     */
    public HtmlParserContext(MarkupTreeBuilder treeBuilder) {
        // treeBuilder must be assigned first because the tokenizer settings come from its
        // defaultSettings().
        this.treeBuilder = treeBuilder;
        this.tokenizer = treeBuilder.defaultSettings();
        this.parseSettings = ErrorSettings.defaults();
    }

    /**
     * Creates a default parse context for HTML.
     *
     * @return A new HtmlParserContext with default settings
     */
    public static HtmlParserContext createDefault() {
        return new HtmlParserContext(new HtmlDomBuilder());
    }

    /**
     * Creates a copy of this parse context.
     *
     * @return A new HtmlParserContext with copied settings
     */
    public HtmlParserContext copy() {
        return new HtmlParserContext(this);
    }

    /**
     * Copy constructor
     *
     * @param other The context to copy settings from
     */
    public HtmlParserContext(HtmlParserContext other) {
        // The copy gets a new tree builder instance and new settings objects rather than sharing
        // the originals' references.
        this.treeBuilder = other.treeBuilder.newInstance();
        this.parseSettings = new ErrorSettings(other.parseSettings);
        this.tokenizer = new TokenizerSettings(other.tokenizer);
        this.trackErrors = other.trackErrors;
    }

    /**
     * Gets the tree builder used during parsing.
     *
     * @return The current parse tree builder
     */
    public MarkupTreeBuilder getTreeBuilder() {
        return treeBuilder;
    }

    /**
     * Gets the parse settings.
     *
     * @return The current parse settings
     */
    public ErrorSettings getParseSettings() {
        return parseSettings;
    }

    /**
     * Sets the maximum number of parse errors to track.
     *
     * @param max Maximum number of errors to track
     * @return This context instance for method chaining
     */
    public HtmlParserContext setMaxErrors(int max) {
        // A zero or negative max falls back to the defaults, so setMaxErrors(0) matches a fresh
        // context.
        this.parseSettings = max > 0 ? ErrorSettings.withMax(max) : ErrorSettings.defaults();
        return this;
    }

    /**
     * Sets whether to track parse errors.
     *
     * @param trackErrors Whether to record errors
     * @return This context instance for method chaining
     */
    public HtmlParserContext setTrackErrors(boolean trackErrors) {
        this.trackErrors = trackErrors;
        return this;
    }

    /**
     * Checks if a tag is known to the parser.
     *
     * @param tagName The tag name to check
     * @return True if the tag is known
     */
    public boolean isKnownTag(String tagName) {
        return getTreeBuilder().isKnownTag(tagName);
    }

    /**
     * Checks whether the parse settings report a positive error count.
     */
    public boolean hasErrors() {
        // This depends only on parseSettings' count, not on trackErrors.
        return parseSettings.count() > 0;
    }

    /**
     * Gets the tokenizer
     *
     * @return The current tokenizer
     */
    public TokenizerSettings getTokenizer() {
        return tokenizer;
    }

    /**
     * Sets a custom tokenizer
     *
     * @param tokenizer The tokenizer to use
     * @return This context for method chaining
     */
    public HtmlParserContext setTokenizer(TokenizerSettings tokenizer) {
        this.tokenizer = tokenizer;
        return this;
    }

    /**
     * Gets whether error tracking is enabled
     *
     * @return true if error tracking is enabled
     */
    public boolean isTrackErrors() {
        return trackErrors;
    }

    /**
     * Sets the tree builder to use for parsing
     *
     * @param treeBuilder The tree builder to use
     * @return This context instance for method chaining
     */
    public HtmlParserContext setTreeBuilder(MarkupTreeBuilder treeBuilder) {
        this.treeBuilder = treeBuilder;
        // Links the builder back to this context, so one builder is tied to the context that set
        // it last.
        treeBuilder.parser = this;
        return this;
    }

    /**
     * Parses a fragment with this context's tree builder.
     */
    public List<DomNode> parseFragmentInput(String html, Node context, String baseUri) {
        // Parsing always passes this context along, so the builder sees its current settings.
        return treeBuilder.parseFragment(html, context, baseUri, this);
    }

    /**
     * Parses the reader's content with this context's tree builder.
     */
    public HtmlDocument parseInput(Reader reader, String baseUri) {
        return treeBuilder.parse(reader, baseUri, this);
    }

    /**
     * Parses the string with this context's tree builder.
     */
    public HtmlDocument parseInput(String html, String baseUri) {
        // The string is wrapped in a StringReader, so both overloads take the same reader-based
        // path.
        return treeBuilder.parse(new StringReader(html), baseUri, this);
    }

    /**
     * Parse HTML into a document
     *
     * @param html The HTML to parse
     * @return The parsed document
     */
    public static HtmlDocument parseHtml(String html, String baseUri) {
        // Each call builds a new builder and context, so nothing carries over between calls.
        MarkupTreeBuilder builder = new HtmlDomBuilder();
        return builder.parse(new StringReader(html), baseUri, new HtmlParserContext(builder));
    }

    /**
     * Parse HTML into the body of a new document
     *
     * @param html The HTML body content to parse
     * @return A document with the parsed content in the body
     */
    public static HtmlDocument parseBody(String html, String baseUri) {
        // The fragment is parsed with the shell's body as context, and the resulting nodes are
        // appended to that body.
        HtmlDocument doc = HtmlDocument.createShell(baseUri);
        Node body = doc.body();
        DomNode[] nodeList = HtmlParserContext.parseFragmentList(html, body, baseUri).toArray(new DomNode[0]);
        for (int i = nodeList.length - 1; i > 0; i--) {
            nodeList[i].remove();
        }
        // Nodes are appended in the order the parser returned them.
        for (DomNode node : nodeList) {
            body.appendChild(node);
        }
        return doc;
    }

    /**
     * Parse an HTML fragment and return the nodes
     *
     * @param html The fragment to parse
     * @return The parsed nodes
     */
    public static List<DomNode> parseFragmentList(String html, Node context, String baseUri) {
        HtmlDomBuilder treeBuilder = new HtmlDomBuilder();
        return treeBuilder.parseFragment(html, context, baseUri, new HtmlParserContext(treeBuilder));
    }

    /**
     * Parse an HTML fragment with the given settings and return the nodes
     *
     * @param html The fragment to parse
     * @return The parsed nodes
     */
    public static List<DomNode> parseWithSettings(String html, Node context, String baseUri, ErrorSettings settings) {
        HtmlDomBuilder treeBuilder = new HtmlDomBuilder();
        HtmlParserContext context2 = new HtmlParserContext(treeBuilder);
        // Replaces the default error settings after construction and before parsing, so the given
        // settings govern this parse.
        context2.parseSettings = settings;
        return treeBuilder.parseFragment(html, context, baseUri, context2);
    }

    /**
     * Parse XML into nodes
     *
     * @param xml The XML to parse
     * @return The parsed nodes
     */
    public static List<DomNode> parseXml(String xml, String baseUri) {
        XhtmlTreeBuilder treeBuilder = new XhtmlTreeBuilder();
        // XML fragments are parsed without a context node, unlike the HTML fragment helpers.
        return treeBuilder.parseFragmentString(xml, baseUri, new HtmlParserContext(treeBuilder));
    }

    /**
     * Runs the string through the entity tokenizer with default settings
     *
     * @param string       The content to process
     * @param inAttribute Whether the content is inside an attribute
     * @return The processed content
     */
    public static String escapeHtml(String string, boolean inAttribute) {
        // Uses the default error settings; any errors found here are not reported to a
        // caller-supplied context.
        EntityTokenizer escaper = new EntityTokenizer(new CharReader(
                string), ErrorSettings.defaults());
        return escaper.readAll(inAttribute);
    }

    /**
     * Creates a parse context using {@link XhtmlTreeBuilder}.
     *
     * @return A new HtmlParserContext configured for XML parsing
     * @see #createDefault()
     */
    public static HtmlParserContext createXmlContext() {
        // Same as createDefault except for the builder, which here is XhtmlTreeBuilder.
        return new HtmlParserContext(new XhtmlTreeBuilder());
    }
}
