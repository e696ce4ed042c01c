/*
 * Backs the script document object for the browser canvas. Property reads map names such as title,
 * url, referrer and the element collections onto the current page and the navigation history.
 * Method calls create or look up element nodes and return them wrapped for the script. getChild
 * hands out function values for the five method names, and invoking one re-enters callMethod with
 * the same name. Collections come from collectAll with a tag or name filter and become node lists,
 * while empty names and the body tag give plain arrays. Each entry point returns or does nothing
 * while the browser has no script context.
 */
package unnamed;

import java.util.Vector;

/**
 *
 * JavaScriptのdocumentオブジェクトとして動作するクラス
 *
 */
public final class DocumentObject implements PropertyHost {
    /**
     * Supplies the script context, page, layout, scope and node collection used by every member.
     */
    private final BrowserCanvas browser;

    public DocumentObject(final BrowserCanvas browser) {
        this.browser = browser;
    }

    public final ScriptValue getChild(final String name) {
        final ScriptContext context = browser.getScript();
        if (context == null) {
            return null;
        }

        // anchors and links both collect "a" elements, so they return the same set.
        if (name.equals("anchors") || name.equals("links")) {
            return collectElements("a");
        }

        if (name.equals("forms")) {
            return collectElements("FORM");
        }

        if (name.equals("images")) {
            return collectElements("IMG");
        }

        // body is read from the script global of that name, not from the page.
        if (name.equals("body")) {
            return context.getGlobal("body");
        }

        // cookie and lastModified always read as null, and domain reads as an empty string.
        if (name.equals("cookie")) {
            return context.NULL;
        }

        if (name.equals("domain")) {
            return new ScriptValue(context, "");
        }

        if (name.equals("lastModified")) {
            return context.NULL;
        }

        if (name.equals("referrer")) {
            EventNode prevPage = null;

            // referrer is the URL of the history entry just before the current index; at index 0,
            // or when that entry is null, it is the empty string.
            final int lastPos = Navigator.getInstance().historyIndex;

            if (lastPos > 0) {
                prevPage = (EventNode) Navigator.getInstance().history.elementAt(lastPos - 1);
            }

            if (prevPage == null) {
                return context.emptyStringValue;
            }

            return new ScriptValue(context, prevPage.getUrl());
        }

        // title and url fall back to the empty string when there is no page or the page has no
        // value.
        if (name.equals("title")) {
            String title = browser.page == null ? null : browser.page.getTitle();

            if (title == null) {
                return context.emptyStringValue;
            }

            return new ScriptValue(context, title);
        }

        if (name.equals("url")) {
            String url = browser.page == null ? null : browser.page.getUrl();

            if (url == null) {
                return context.emptyStringValue;
            }

            return new ScriptValue(context, url);
        }

        if (name.equals("nodeName")) {
            return new ScriptValue(context, "document");
        }

        // 9 is the standard DOM node type for a document.
        if (name.equals("nodeType")) {
            return new ScriptValue(context, 9L);
        }

        // These names return a function that calls back into callMethod with the same name.
        if (name.equals("createElement")
                || name.equals("getElementById")
                || name.equals("getElementsByName")
                || name.equals("getElementsByTagName")
                || name.equals("fatal")) {
            return new ScriptValue(context, new ScopedFunction(context, this, name));
        }

        // Any other name is looked up as an element id, so document.menu yields the element whose
        // id is menu, or null when none matches.
        final Node node = browser.page == null ? null : browser.page.getElementById(name);
        if (node != null) {
            return context.wrap(node);
        }

        return null;
    }

    public final void setProperty(final String name, final ScriptValue value) {
        final ScriptContext context = browser.getScript();
        if (context == null) {
            return;
        }

        // Only title is stored; other names are accepted and dropped.
        if (name.equals("title")) {
            if (browser.page != null) {
                browser.page.setTitle(value.toStringValue().getString());
            }
        }

        // Every assignment, even an ignored one, invalidates and refreshes the layout.
        browser.layout.invalidateLayout();
        browser.layout.refresh();
    }

    public final ScriptValue callMethod(final String name, final Vector args) {
        final ScriptContext context = browser.getScript();
        if (context == null) {
            return null;
        }

        if (name == null || name.length() == 0) {
            context.throwError("Error", "Invalid arguments.");
        }

        if (name.equals("createElement")) {
            // createElement takes exactly one argument, which must be a non-empty string; the tag
            // name is lowercased before matching.
            if (args == null || args.size() != 1) {
                browser.scope.throwError("Error", "Invalid arguments.");
            }

            ScriptValue tagValue = (ScriptValue) args.elementAt(0);

            if (ScriptValue.STRING != tagValue.getType()) {
                browser.scope.throwError("TypeError", "String expected");
            }

            String tagName = tagValue.toStringValue().getString().toLowerCase();

            if (tagName.length() < 1) {
                browser.scope.throwError("Error", "Invalid arguments.");
            }

            // A tag written with angle brackets is unwrapped, so "<p>" becomes "p"; text after the
            // name stays, so "<p class=x>" becomes "p class=x", which matches no tag.
            if (tagName.charAt(0) == '<') {
                int end = tagName.lastIndexOf('>');
                tagName = tagName.substring(1, end < 0 ? tagName.length() : end);
            }

            Node node = null;
            if (tagName.equals("img")) {
                node = new ImageNode();
            } else if (tagName.equals("a")) {
                node = new LinkElement();
            } else if (tagName.equals("blockquote")) {
                node = new ParagraphBox(true);
            } else if (tagName.equals("br")) {
                node = new BreakElement();
            } else if (tagName.equals("button")) {
                node = new ButtonElement();
            } else if (tagName.equals("div")) {
                node = new ParentElement();
            } else if (tagName.equals("h1")
                    || tagName.equals("h2")
                    || tagName.equals("h3")
                    || tagName.equals("h4")
                    || tagName.equals("h5")
                    || tagName.equals("h6")) {
                // The digit after "h" gives the level: "h3" gives 3.
                int level = Integer.parseInt(tagName.substring(1));
                node = new HeadingElement(level, null);
            } else if (tagName.equals("hr")) {
                node = new RuleElement(null);
            } else if (tagName.equals("ul")) {
                node = new OrderedListBox(false); // unordered list
            } else if (tagName.equals("ol")) {
                node = new OrderedListBox(true); // ordered list
            } else if (tagName.equals("li")) {
                node = new ListItemBox();
            } else if (tagName.equals("p")) {
                node = new ParagraphBox(false);
            } else if (tagName.equals("option")) {
                node = new OptionElement();
            } else if (tagName.equals("select")) {
                node = new SelectElement();
            } else if (tagName.equals("textarea")) {
                node = new TextAreaElement();
            } else if (tagName.equals("table")) {
                node = new TableElement();
            } else if (tagName.equals("tr")) {
                node = new TableRowElement();
            } else if (tagName.equals("td")) {
                node = new TableCell();
            } else if (tagName.equals("th")) {
                node = new TableHeaderElement();
            } else if (tagName.equals("input")) {
                // input yields a Button node.
                node = new Button();
            } else if (tagName.equals("span")) {
                node = new SpanElement();
            } else if (tagName.equals("code")) {
                node = new PhraseElement(1);
            } else if (tagName.equals("kbd")) {
                node = new PhraseElement(2);
            } else if (tagName.equals("samp")) {
                node = new PhraseElement(3);
            } else if (tagName.equals("var")) {
                node = new PhraseElement(4);
            } else if (tagName.equals("b")) {
                node = new PhraseElement(11);
            } else if (tagName.equals("i")) {
                node = new PhraseElement(10);
            } else if (tagName.equals("em")) {
                node = new PhraseElement(7);
            } else if (tagName.equals("strong")) {
                node = new PhraseElement(8);
            } else if (tagName.equals("big")) {
                node = new PhraseElement(9);
            } else if (tagName.equals("small")) {
                node = new PhraseElement(12);
            } else if (tagName.equals("del")) {
                node = new PhraseElement(5);
            } else if (tagName.equals("ins")) {
                node = new PhraseElement(6);
            } else if (tagName.equals("sub")) {
                node = new PhraseElement(13);
            } else if (tagName.equals("sup")) {
                node = new PhraseElement(14);
            }

            // Unknown tag names produce a text node instead of an error.
            if (node == null) {
                node = new TextNode();
            }

            node.propagateFlag((short) 32767);
            return browser.scope.wrap(node);
        }

        if (name.equals("getElementById")) {
            if (args == null || args.size() != 1) {
                browser.scope.throwError("Error", "Invalid arguments.");
            }

            // The id argument is converted to a string; when no element matches, the script null
            // value is returned.
            String id = ((ScriptValue) args.elementAt(0)).toStringValue().getString();
            Node node = browser.page.getElementById(id);

            if (node != null) {
                return browser.scope.wrap(node);
            }

            return browser.scope.NULL;
        }

        if (name.equals("getElementsByName")) {
            if (args == null || args.size() != 1) {
                browser.scope.throwError("Error", "Invalid arguments.");
            }

            String targetName = ((ScriptValue) args.elementAt(0)).toStringValue().getString();

            // An empty name returns an empty Array without scanning the page.
            if (targetName == null || targetName.length() == 0) {
                return browser.scope.getGlobal("Array").constructValue(new Vector());
            }

            // Matching nodes are gathered by collectAll through a name filter and returned as a
            // node list.
            NodeTextFilter filter = new NodeTextFilter(this, targetName);
            Vector collectedNodes = browser.collectAll(filter);

            return NodeListFactory.create(browser.scope, collectedNodes);
        }

        if (name.equals("getElementsByTagName")) {
            if (args == null || args.size() != 1) {
                browser.scope.throwError("Error", "Invalid arguments.");
            }

            ScriptValue tagValue = (ScriptValue) args.elementAt(0);

            // Unlike getElementById, getElementsByTagName accepts only a string argument.
            if (ScriptValue.STRING != tagValue.getType()) {
                browser.scope.throwError("TypeError", "String expected");
            }

            String targetTag = tagValue.toStringValue().getString();

            return collectElements(targetTag);
        }

        // fatal raises OutOfMemoryError instead of returning a value.
        if (name.equals("fatal")) {
            throw new OutOfMemoryError();
        }

        // Any name not handled above raises an Error in the script.
        context.throwError("Error", "Invalid arguments.");
        return null;
    }

    public final void initialize(final ScriptContext ctx, final Vector args) {
    }

    public final Vector getPropertyNames() {
        return null;
    }

    /**
     * Serves the collection properties and getElementsByTagName: an empty name gives an empty
     * Array, body gives a one-element Array holding the page body, and other tags go through a tag
     * name filter into a node list.
     */
    private ScriptValue collectElements(final String tagName) {
        if (tagName == null || tagName.length() == 0) {
            return browser.scope.getGlobal("Array").constructValue(new Vector());
        }

        // body matches in any letter case, such as "BODY".
        if (tagName.toLowerCase().equals("body")) {
            Vector result = new Vector();
            Node body = browser.page.getBody();
            result.addElement(browser.scope.wrap(body));
            return browser.scope.getGlobal("Array").constructValue(result);
        }

        TagNameFilter filter = new TagNameFilter(this, tagName);
        Vector collectedNodes = browser.collectAll(filter);
        return NodeListFactory.create(browser.scope, collectedNodes);
    }
}
