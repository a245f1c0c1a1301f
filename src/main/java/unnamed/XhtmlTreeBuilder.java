/*
 * Builds a jsoup-style node tree from XML or XHTML tokens, using a stack of open elements whose
 * base is the document. A start tag appends an element to the current top and pushes it unless it
 * is self-closing. An end tag pops back to the nearest matching open element. Text, CDATA,
 * comments and doctypes are appended to the current top. Case is preserved by default, and output
 * is XML syntax with XHTML escaping and no pretty printing.
 */
package unnamed;

import java.io.Reader;
import java.io.StringReader;
import java.util.List;
import org.jsoup.helper.Validate;
import org.jsoup.nodes.CDataNode;
import org.jsoup.nodes.Comment;
import org.jsoup.nodes.LeafNode;
import org.jsoup.nodes.TextNode;
import org.jsoup.parser.ParseSettings;

public class XhtmlTreeBuilder extends TreeBuilder {
    /**
     * Depth bound for the end tag search in popMatchingElement.
     */
    public static final int MAX_SCOPE_DEPTH = 256;

    public Document parseReader(Reader input, String baseUri) {
        return parse(input, baseUri, new Parser(this));
    }

    public Document parseString(String input, String baseUri) {
        return parse(new StringReader(input), baseUri, new Parser(this));
    }

    /**
     * The parse runs with the document as root, so the result is the fragment's top-level nodes.
     */
    public List<Node> parseFragmentString(String input, String baseUri, Parser context) {
        initialiseParse(new StringReader(input), baseUri, context);
        runParser();
        return doc.childNodes();
    }

    public void popMatchingElement(Token.EndTag endTag) {
        // Normalized with the same settings as start tags, so end tags match under the same case
        // rules.
        String name = settings.normalizeTag(endTag.tagName);
        Element matching = null;
        final int stackSize = stack.size();
        final int bottom = stackSize -1;
        // only the top MAX_SCOPE_DEPTH entries of the stack are searched
        final int upper = bottom >= MAX_SCOPE_DEPTH ? bottom -MAX_SCOPE_DEPTH : 0;
        // With 300 open entries, bottom is 299 and upper is 43, so indices 299 down to 43 are
        // checked; with 256 or fewer entries the whole stack, document included, is searched.
        for (int i = stackSize -1; i >= upper; i--) {
            Element next = stack.get(i);
            if (next.normalName().equals(name)) {
                matching = next;
                break;
            }
        }
        // An end tag with no open match is dropped and the stack is left unchanged.
        if (matching == null) return;
        // Elements above the match are popped without onNodeClosed; only the matched element
        // receives it.
        for (int i = stack.size() -1; i >= 0; i--) {
            Element el = stack.get(i);
            stack.remove(i);
            if (el == matching) {
                onNodeClosed(el, endTag);
                break;
            }
        }
    }

    @Override
    public ParseSettings defaultSettings() {
        return ParseSettings.preserveCase;
    }

    @ParametersAreNonnullByDefault
    @Override
    public void initialiseParse(Reader input, String baseUri, Parser parser) {
        super.initialiseParse(input, baseUri, parser);
        // The document is the base of the stack, so nodes that come before any start tag attach to
        // it.
        stack.add(doc);
        doc.outputSettings().syntax(Document.OutputSettings.Syntax.xml)
                .escapeMode(Entities.EscapeMode.xhtml).prettyPrint(false);
    }

    @Override
    public List<Node> parseFragment(String inputFragment, Element context, String baseUrl, Parser errors) {
        // The context element is ignored; the fragment is parsed as a standalone document.
        return parseFragmentString(inputFragment, baseUrl, errors);
    }

    @Override
    public boolean process(Token token) {
        switch (token.type) {
            // EOF needs no action, and every token type returns true.
            case EOF -> {}
            case StartTag -> insertStartTag(token.asStartTag());
            case EndTag -> popMatchingElement(token.asEndTag());
            case Doctype -> insertDoctype(token.asDoctype());
            case Comment -> insertComment(token.asComment());
            case Character -> insertCharacter(token.asCharacter());
            default -> {
                Validate.fail("Unexpected token type: " + token.type);
            }
        }
        return true;
    }

    public Element insertStartTag(Token.StartTag startTag) {
        Tag tag = tagFor(startTag.name(), settings);
        // Duplicate attributes are removed before the element is built.
        if (startTag.hasAttributes())
            startTag.attributes.deduplicate(settings);

        Element el = new Element(tag, null, settings.normalizeAttributes(startTag.attributes));
        insertNodeForToken(el, startTag);

        // self-closing elements are not pushed onto the stack
        if (startTag.isSelfClosing()) {
            // Only unknown tags are marked self-closing on the Tag, so known tags keep their own
            // definition.
            if (!tag.isKnownTag()) tag.setSelfClosing();
        } else
            stack.add(el);
        return el;
    }

    public void insertCharacter(Token.Character token) {
        final String data = token.getData();
        insertNodeForToken(token.isCData() ?  new CDataNode(data) : new TextNode(data), token);
    }

    public void insertComment(Token.Comment token) {
        Comment comment = new Comment(token.getData());
        LeafNode insert = comment;
        // Only a bogus comment that reads as an XML declaration is converted; if the conversion
        // yields null, the comment is kept.
        if (token.bogus && comment.isXmlDeclaration()) {
            XmlDeclaration decl = comment.asXmlDeclaration();
            if (decl != null)
                insert = decl;
        }
        insertNodeForToken(insert, token);
    }

    public void insertDoctype(Token.Doctype token) {
        // The doctype name is normalized with the parser settings; the public and system ids are
        // kept as given.
        DocumentType doctypeNode = new DocumentType(settings.normalizeTag(token.getName()),
                token.getPublicIdentifier(), token.getSystemIdentifier());
        doctypeNode.setPubSysKey(token.getPubSysKey());
        insertNodeForToken(doctypeNode, token);
    }

    public void insertNode(Node node) {
        currentElement().appendChild(node);
        // Same as insertNodeForToken, but onNodeInserted receives no token.
        onNodeInserted(node, null);
    }

    public void insertNodeForToken(Node node, Token token) {
        currentElement().appendChild(node);
        onNodeInserted(node, token);
    }

    @Override
    public XhtmlTreeBuilder newInstance() {
        // Returns a fresh builder, so separate parses share no stack or document.
        return new XhtmlTreeBuilder();
    }
}
