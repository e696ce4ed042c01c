/*
 * Sets and reads element.style properties through the script wrapper of HomePage's elements, then
 * checks the computed values the element reports: margins, font face, background image, clip and
 * the layout's dirty flag. Lengths given in em are checked against the width of 'M' in the system
 * font at the element's font size, so a font size set later, or on a parent, must change them. The
 * last test puts two child-selector rules ahead of the page's own rules to show that such a rule
 * matches only when the named element is the direct parent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;

import org.junit.Test;

import com.rennedor.breeze.HomePage;

/** element.style as the compiled scripts set and read it, on HomePage's elements, and the page's style rules. */
public class StyleTest {
    /** element.style of a page element, as the scripts reach it */
    private static ScriptElement style(Node element) {
        // The element is wrapped for the script context and its style object is read again on
        // every call, so each set and read goes through the same path a script uses.
        return Navigator.getInstance().getCanvas().getScript().wrap(element).toObject().getObject("style").toObject();
    }

    private static Node messageBox() throws Exception {
        return Emulator.show(new HomePage()).getElementById("messageBox");
    }

    /**
     * The expected em length is the width of 'M' in the plain system font of the given size.
     */
    private static int widthOfM(int size) {
        return Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, size).charWidth('M');
    }

    @Test
    public void aNumericFontSizeIsReadBackAndEmLengthsStillResolve() throws Exception {
        Node box = messageBox();
        // Although the size is read back as "12px", a 1em margin below still equals the width of
        // 'M' at SIZE_SMALL, so this pixel size resolves to the small font.
        style(box).getValueOf("fontSize").setString("12px");
        style(box).getValueOf("marginTop").setString("1em");
        assertEquals("12px", style(box).getObject("fontSize").getString());
        assertEquals(widthOfM(Font.SIZE_SMALL), box.getTopMargin());
    }

    @Test
    public void anEmLengthFollowsAFontSizeSetLater() throws Exception {
        EventNode page = Emulator.show(new HomePage());
        Node box = page.getElementById("messageBox");
        style(box).getValueOf("marginTop").setString("1em");
        assertEquals(widthOfM(Font.SIZE_SMALL), box.getTopMargin());
        // The 1em margin is resolved again after the font size changes, and now equals the width
        // of 'M' at SIZE_LARGE.
        style(box).getValueOf("fontSize").setString("large");
        assertEquals(widthOfM(Font.SIZE_LARGE), box.getTopMargin());

        // a menu button inherits the size set on the menu
        Node button = page.getElementById("firstmenu");
        style(button).getValueOf("marginTop").setString("1em");
        assertEquals(widthOfM(Font.SIZE_SMALL), button.getTopMargin());
        // The button sets no size of its own, so changing the menu's size changes the button's em
        // margin.
        style(page.getElementById("menu")).getValueOf("fontSize").setString("large");
        assertEquals(widthOfM(Font.SIZE_LARGE), button.getTopMargin());
    }

    @Test
    public void aFractionalLengthIsTakenAsItsWholePixels() throws Exception {
        Node box = messageBox();
        // 2.5 px is cut down to whole pixels, giving 2.
        style(box).getValueOf("marginTop").setString("2.5px");
        assertEquals(2, box.getTopMargin());
    }

    @Test
    public void aFontFamilyWithoutMonospaceReplacesMonospace() throws Exception {
        Node box = messageBox();
        style(box).getValueOf("fontFamily").setString("monospace");
        assertEquals(Font.FACE_MONOSPACE, box.getFont().getFace());
        // The list has no monospace entry, so the face returns to the system face, and only the
        // first family, lowercased, is read back.
        style(box).getValueOf("fontFamily").setString("Arial, sans-serif");
        assertEquals(Font.FACE_SYSTEM, box.getFont().getFace());
        assertEquals("arial", style(box).getObject("fontFamily").getString());
    }

    @Test
    public void backgroundImageIsReadBackAsSetAndAnEmptyValueClearsIt() throws Exception {
        Node box = messageBox();
        style(box).getValueOf("backgroundImage").setString("url(/res/headerbg.png)");
        assertEquals("url(/res/headerbg.png)", style(box).getObject("backgroundImage").getString());
        // The keyword is read back lowercased as "none".
        style(box).getValueOf("backgroundImage").setString("None");
        assertEquals("none", style(box).getObject("backgroundImage").getString());
        // An empty value also reads back as "none", and the element holds no image value.
        style(box).getValueOf("backgroundImage").setString("");
        assertEquals("none", style(box).getObject("backgroundImage").getString());
        assertNull(box.get(17));
    }

    @Test
    public void clipAutoOrEmptyLeavesNoClip() throws Exception {
        Node box = messageBox();
        style(box).getValueOf("clip").setString("auto");
        // After auto and then an empty value, the element holds no clip value.
        style(box).getValueOf("clip").setString("");
        assertNull(box.get(65587));
    }

    @Test
    public void verticalAlignFromScriptMarksTheLayoutDirty() throws Exception {
        Node box = messageBox();
        BrowserCanvas canvas = Navigator.getInstance().getCanvas();
        boolean[] dirty = new boolean[1];
        // The style is set on the script thread and the flag is read there, before a layout pass
        // could clear it; the one-element array carries the result out of the lambda.
        Emulator.onScriptThread(() -> {
            style(box).getValueOf("verticalAlign").setString("top");
            dirty[0] = canvas.stylesDirty;
        });
        assertTrue(dirty[0]);
    }

    @Test
    public void aChildRuleMatchesOnlyUnderItsParent() throws Exception {
        EventNode page = Emulator.show(new HomePage());
        Node button = page.getElementById("firstmenu");
        // The two new rules go at the front and the page's own rules are copied after them.
        StyleDeclaration[] rules = new StyleDeclaration[page.hiddenChildren.length + 2];
        System.arraycopy(page.hiddenChildren, 0, rules, 2, page.hiddenChildren.length);
        // #content > button { text-transform: uppercase } and .menu > button { list-style-type: square }
        rules[0] = new StyleDeclaration();
        rules[0].setSelector(new Selector(null, null, "button", false, new Selector("content", null, null, false, null, null, 0), null, 40));
        rules[0].setValue((short) 16384, 196621, "uppercase");
        rules[1] = new StyleDeclaration();
        rules[1].setSelector(new Selector(null, null, "button", false, new Selector(null, "menu", null, false, null, null, 0), null, 41));
        rules[1].setValue((short) 16384, 196614, "square");
        page.hiddenChildren = rules;
        // The button's computed style is rebuilt so that the replaced rule list takes effect.
        button.invalidateStyle();
        // The button sits under the menu rather than directly under #content, so only the .menu >
        // button rule applies.
        assertNull(button.get(196621));
        assertEquals("square", button.get(196614));
    }
}
