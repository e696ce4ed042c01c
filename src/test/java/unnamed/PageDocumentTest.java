package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Vector;

import org.junit.Test;

import com.rennedor.breeze.HomePage;

/** HomePage's document: the element tree, ids, classes, style rules and handler names the page describes. */
public class PageDocumentTest {
    /**
     * callMethod takes its arguments as a Vector of script values; this one holds a single string.
     */
    private static Vector args(ScriptContext ctx, String s) {
        Vector v = new Vector();
        v.addElement(new ScriptValue(ctx, s));
        return v;
    }

    /** document.createElement(tag), as a script calls it */
    private static Node create(String tag) {
        BrowserCanvas canvas = Navigator.getInstance().getCanvas();
        return node(canvas.documentNode.callMethod("createElement", args(canvas.getScript(), tag)));
    }

    private static Node node(ScriptValue v) {
        // Throws ClassCastException if the value does not wrap a Node.
        return (Node) ((HostObject) v.toObject()).getHost();
    }

    /** a script call of an element's method; arguments are nodes, strings, longs or booleans */
    private static ScriptValue call(Node target, String method, Object... values) {
        ScriptContext ctx = Navigator.getInstance().getCanvas().getScript();
        Vector v = new Vector();
        for (Object o : values) {
            // Nodes go through ctx.wrap so the callee gets the node's own host object, not a
            // converted copy.
            v.addElement(o instanceof Node ? ctx.wrap((Node) o) : ScriptPages.value(ctx, o));
        }
        return target.callMethod(method, v);
    }

    /** element.name = value in a script */
    private static void set(PropertyHost target, String name, Object value) {
        ScriptContext ctx = Navigator.getInstance().getCanvas().getScript();
        target.setProperty(name, ScriptPages.value(ctx, value));
    }

    @Test
    public void homePageBuildsItsElementTree() throws Exception {
        EventNode page = Emulator.show(new HomePage());
        BodyElement body = page.getContext();

        // by id: the ids the scripts look up (setElementId in HomePage)
        Node box = page.getElementById("messageBox");
        assertEquals("DIV", box.getTagName());
        assertEquals("BUTTON", page.getElementById("firstmenu").getTagName());
        assertEquals("menu", page.getElementById("menu").getClassName());
        // pageheader is a class used by a style rule, not an id, so nothing is found by it.
        assertNull(page.getElementById("pageheader"));
        // its declared style: a fixed box, hidden until a message is shown
        assertEquals("fixed", box.get(65589));
        assertTrue(!box.isVisible());

        // by tag: the five menu buttons
        Vector buttons = new Vector();
        body.collect(buttons, true, new TagNameFilter(null, "button"));
        assertEquals(5, buttons.size());

        // handler names: the body's onload, a menu button's onclick, the right soft key's onclick
        assertEquals("body_onload", body.listeners.get("onload"));
        assertEquals("u1_button1_onclick", page.getElementById("firstmenu").listeners.get("onclick"));
        assertEquals("key1_onclick", page.getManager().rightKey.listeners.get("onclick"));
        assertEquals("Menu", page.getManager().rightKey.label);
    }

    @Test
    public void aScriptCreatedElementTakesItsStyleFromTheClassRule() throws Exception {
        EventNode page = Emulator.show(new HomePage());
        BrowserCanvas canvas = Navigator.getInstance().getCanvas();
        ScriptContext ctx = canvas.getScript();

        // document.createElement("div"), div.className = "pageheader", body.appendChild(div)
        Node div = (Node) ((HostObject) canvas.documentNode.callMethod("createElement", args(ctx, "div")).toObject()).getHost();
        // The class is set before the div is in the document; the style checks below run only
        // after appendChild.
        div.setProperty("className", new ScriptValue(ctx, "pageheader"));
        Vector child = new Vector();
        child.addElement(ctx.wrap(div));
        page.getContext().callMethod("appendChild", child);

        // the rule div.pageheader: red bold text, 5 px padding
        assertEquals(0xFF0000, div.getColor());
        assertEquals("bold", div.get(196611));
        assertEquals(5, div.getPaddingTop());
        // a :focus rule applies while the element has the focus: .menu button:focus uses menuover.png
        Node first = page.getElementById("firstmenu");
        first.focus();
        assertEquals("/res/menuover.png", first.get(17));
        // After blur the focus image must give way to the plain rule's image again.
        first.blur();
        assertEquals("/res/headerbg.png", first.get(17));
    }

    @Test
    public void aListRefusesAChildThatIsNotAListItem() throws Exception {
        Emulator.show(new HomePage());
        BrowserCanvas canvas = Navigator.getInstance().getCanvas();
        ScriptContext ctx = canvas.getScript();
        Node list = (Node) ((HostObject) canvas.documentNode.callMethod("createElement", args(ctx, "ul")).toObject()).getHost();
        Vector child = new Vector();
        child.addElement(canvas.documentNode.callMethod("createElement", args(ctx, "div")));
        try {
            // A UL takes only list items; the refusal is a ScriptException3 and must leave the
            // list empty.
            list.callMethod("appendChild", child);
            fail("a DIV was added to a UL");
        } catch (ScriptException3 expected) {
            assertNotNull(expected);
        }
        assertEquals(0, ((ParentElement) list).getChildren().size());
    }

    /** an element taken as its own child makes a cycle that invalidate() climbs for ever: hence the timeout */
    @Test(timeout = 20000)
    public void aScriptMovesElementsWithinTheTree() throws Exception {
        Emulator.show(new HomePage());
        ParentElement list = (ParentElement) create("div");
        Node a = create("div"), b = create("div"), c = create("div"), text = create("span");
        call(a, "appendChild", text);
        call(list, "appendChild", a);
        call(list, "appendChild", b);
        call(list, "appendChild", c);

        // insertBefore / replaceChild with a node that stands earlier in the same element
        call(list, "insertBefore", a, c);
        assertEquals(b, list.getChildren().elementAt(0));
        assertEquals(a, list.getChildren().elementAt(1));
        // replaceChild(b, c) takes b from index 0 and puts it in c's place: [b, a, c] becomes [a,
        // b].
        call(list, "replaceChild", b, c);
        assertEquals(2, list.getChildren().size());
        assertEquals(b, list.getChildren().elementAt(1));
        // a moved element keeps its children
        call(create("div"), "appendChild", a);
        assertEquals(1, ((ParentElement) a).getChildren().size());
        // an element is refused as its own child
        try {
            // The refused append must leave text as a's last child, neither moved nor added twice.
            call(a, "appendChild", a);
            fail("a DIV was added to itself");
        } catch (ScriptException3 expected) {
            assertEquals(text, ((ParentElement) a).getChildren().lastElement());
        }
    }

    @Test
    public void aCloneCopiesTheChildrenTagAndStyleOfItsElement() throws Exception {
        Emulator.show(new HomePage());
        // Only b and th, at the odd indexes, are expected to come out bold.
        String[] tags = {"p", "b", "td", "th"};
        for (int i = 0; i < tags.length; i++) {
            ParentElement original = (ParentElement) create(tags[i]);
            Node child = create("span");
            call(original, "appendChild", child);
            ParentElement copy = (ParentElement) node(call(original, "cloneNode", Boolean.TRUE));
            assertEquals(tags[i].toUpperCase(), copy.getTagName());
            // A deep clone leaves the original's span where it was; the copy gets a span of its
            // own.
            assertEquals(original, child.getParentNode());
            assertEquals(1, copy.getChildren().size());
            assertEquals("SPAN", ((Node) copy.getChildren().elementAt(0)).getTagName());
            assertEquals(i % 2 == 1 ? "bold" : null, copy.get(196611));
        }
        // a cell keeps its spans, a row its tag
        Node cell = create("td");
        set(cell, "colSpan", 2L);
        // A shallow clone of a cell keeps colSpan 2.
        assertEquals(2, node(call(cell, "cloneNode", Boolean.FALSE)).getChild("colSpan").getNumber());
        assertEquals("TR", node(call(create("tr"), "cloneNode", Boolean.FALSE)).getTagName());
        // the copy's style is its own
        Node div = create("div");
        // The style property is read once, as a script reading element.style would, before the
        // declaration is changed through getStyle.
        div.getProperty("style");
        set(div.getStyle(), "color", "#0000ff");
        // The copy is made after div's colour is set; giving the copy a new colour must leave div
        // blue.
        Node copy = node(call(div, "cloneNode", Boolean.FALSE));
        set(copy.getStyle(), "color", "#ff0000");
        assertEquals(0x0000FF, div.getColor());
        assertEquals(0xFF0000, copy.getColor());
    }

    @Test
    public void aSelectKeepsItsSelectedOptionWhileOptionsMove() throws Exception {
        Emulator.show(new HomePage());
        Node select = create("select");
        Node[] o = new Node[4];
        for (int i = 0; i < o.length; i++) {
            o[i] = create("option");
            set(o[i], "value", "abcd".substring(i, i + 1));
        }
        call(select, "appendChild", o[0]);
        call(select, "appendChild", o[1]);
        call(select, "appendChild", o[2]);

        // appending the last option again keeps the order; the first option is the selected one
        call(select, "appendChild", o[2]);
        assertEquals(2, o[2].getProperty("index").getNumber());
        set(select, "selectedIndex", 0L);
        assertTrue(o[0].getProperty("selected").getBoolean());
        // an option inserted before the selected one, then removed
        call(select, "insertBefore", o[3], o[0]);
        // insertBefore(o[3], o[0]) gives [d, a, b, c]; the selection follows o[0] to index 1, so
        // the value stays "a".
        assertEquals("a", select.getProperty("value").getString());
        assertEquals(1, o[0].getProperty("index").getNumber());
        // Removing d gives [a, b, c]; o[0] is back at index 0 and still selected.
        call(select, "removeChild", o[3]);
        assertEquals(0, select.getProperty("selectedIndex").getNumber());
        assertEquals(0, o[0].getProperty("index").getNumber());
        // the selected option removed: the next one is selected
        call(select, "removeChild", o[0]);
        assertEquals("b", select.getProperty("value").getString());
        assertTrue(o[1].getProperty("selected").getBoolean());
        // option.selected = false unselects it
        set(o[1], "selected", Boolean.FALSE);
        assertFalse(o[1].getProperty("selected").getBoolean());
        // -1 means no option is selected.
        assertEquals(-1, select.getProperty("selectedIndex").getNumber());
    }

    @Test
    public void insertCellWithMinusOneAppendsTheCell() throws Exception {
        Emulator.show(new HomePage());
        ParentElement row = (ParentElement) create("tr");
        // 0 on an empty row, then -1 to append, gives cellIndex 0 and 1.
        Node first = node(call(row, "insertCell", 0L));
        Node last = node(call(row, "insertCell", -1L));
        assertEquals(last, row.getChildren().lastElement());
        assertEquals(0, first.getChild("cellIndex").getNumber());
        assertEquals(1, last.getChild("cellIndex").getNumber());
    }
}
