package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import com.rennedor.breeze.GamesPage;
import com.rennedor.breeze.SettingsPage;

/** Pages laid out on a 240x320 canvas put their elements where their styles say. */
public class PageLayoutTest {
    @Test
    public void gamesPageBoxesFollowTheirWidthsAndStack() throws Exception {
        EventNode page = Emulator.show(new GamesPage());
        // The body's first child is the page header.
        Node header = (Node) page.getContext().getChildren().elementAt(0);
        Node previous = page.getElementById("navprevious");
        Node current = page.getElementById("navcurrent");
        Node homeAway = page.getElementById("homeaway");

        // div.pageheader: width 100 %, 5 px padding
        assertEquals(240, header.getBoxWidth());
        assertEquals(5, header.getX());
        assertEquals(5, header.getY());
        // the day buttons: width 33 % of 240, side by side on one line below the header
        assertEquals(79, previous.getBoxWidth());
        assertEquals(previous.getY(), current.getY());
        // current starts exactly where previous ends, with no gap.
        assertEquals(previous.getX() + 79, current.getX());
        // The buttons start below the header's box plus 5 px.
        assertTrue(previous.getY() > header.getY() + header.getBoxHeight() + 5);
        // the home/away labels float left and right, each half the width, below the buttons
        Node left = (Node) ((ParentElement) homeAway).getChildren().elementAt(0);
        Node right = (Node) ((ParentElement) homeAway).getChildren().elementAt(1);
        assertEquals(0, left.getX());
        // Half of 240 is 120.
        assertEquals(120, right.getX());
        assertTrue(homeAway.getY() >= previous.getY() + previous.getBoxHeight());
        // the hidden menu is fixed to the bottom of the screen, above the soft-key bar
        Node menu = page.getElementById("menu");
        BrowserCanvas canvas = Navigator.getInstance().getCanvas();
        // The menu's bottom edge is the last pixel row of the height left above the soft-key bar.
        assertEquals(canvas.getLayout().getAvailableHeight(), menu.getY() + menu.getBoxHeight());
    }

    @Test
    public void textWrapsToTheWidthOfItsBlock() throws Exception {
        EventNode page = Emulator.show(new SettingsPage());
        ParentElement intro = (ParentElement) page.getElementById("intro");
        ParentElement paragraph = (ParentElement) intro.getChildren().elementAt(0);
        Vector lines = ((ParentElement) paragraph.getChildren().elementAt(0)).getChildren();

        // At 240 px the intro text wraps to exactly two lines, so a change in the text or the font
        // changes this count.
        assertEquals(2, lines.size());
        Node first = (Node) lines.elementAt(0), second = (Node) lines.elementAt(1);
        assertTrue(first.getText().startsWith("Welcome to Puck Daily."));
        assertTrue(first.getBoxWidth() <= 240 && second.getBoxWidth() <= 240);
        assertEquals(first.getX(), second.getX());
        // The second line starts at the first line's bottom, with no gap.
        assertEquals(first.getY() + first.getBoxHeight(), second.getY());
        // the email input below the text: 85 % of the width
        assertEquals(204, page.getElementById("addr").getBoxWidth());
        assertTrue(page.getElementById("addr").getY() > second.getY());
    }

    @Test
    public void aLineBesideAFloatStartsRightOfIt() throws Exception {
        EventNode page = Emulator.show(new SettingsPage());
        StyleDeclaration floatStyle = new StyleDeclaration();
        floatStyle.setValue((short) 17, 65571, "left");
        floatStyle.setLength((short) 17, 65577, 0, 50);
        floatStyle.setLength((short) 17, 65572, 0, 30);
        ParentElement div = new ParentElement((StyleDeclaration) null), box = new ParentElement(floatStyle);
        Node button = new ButtonElement("button", "Go", null);
        div.appendChild(box);
        div.appendChild(button);
        // The tree is changed on the script thread, as a script would change it, and the whole
        // layout is marked dirty so it is redone.
        Emulator.onScriptThread(() -> {
            page.getContext().appendChild(div);
            Navigator.getInstance().getCanvas().getLayout().markAllDirty();
        });

        // the float takes the empty line's left 50 px; the button follows on the same line
        assertEquals(0, box.getX());
        // The button's top is above the float's bottom, so both are on the same line.
        assertTrue(button.getY() < box.getY() + box.getBoxHeight());
        assertTrue(button.getX() >= 50);
    }

    /**
     * Each row gets one cell holding a short text; rows 0 gives a table with no rows.
     */
    private static TableElement table(Object marginLeft, Object marginRight, Object height, int rows) {
        StyleDeclaration style = new StyleDeclaration();
        style.setValue((short) 17, 65579, marginLeft);
        style.setValue((short) 17, 65580, marginRight);
        style.setValue((short) 17, 65572, height);
        TableElement table = new TableElement();
        table.setStyle(style);
        for (int i = 0; i < rows; i++) {
            TableRowElement row = new TableRowElement();
            table.appendChild(row);
            TableCell cell = new TableCell();
            row.appendChild(cell);
            cell.appendChild(new TextNode("Owls 3"));
        }
        return table;
    }

    @Test
    public void tablesTakeTheirOneAutoMarginAndLayOutWithoutRows() throws Exception {
        EventNode page = Emulator.show(new SettingsPage());
        Dimension zero = new StyleDeclaration().newLength(0, 0);
        TableElement toTheRight = table(Constants.AUTO, zero, Constants.AUTO, 1);
        TableElement toTheLeft = table(zero, Constants.AUTO, Constants.AUTO, 1);
        // a table 50 px high whose rows a script has deleted
        TableElement empty = table(zero, zero, new StyleDeclaration().newLength(0, 50), 0);
        BrowserCanvas canvas = Navigator.getInstance().getCanvas();
        Emulator.onScriptThread(() -> {
            page.getContext().appendChild(toTheRight);
            page.getContext().appendChild(toTheLeft);
            page.getContext().appendChild(empty);
            canvas.getLayout().markAllDirty();
            // relayout runs here, so the positions read below include the three new tables.
            canvas.relayout();
        });

        // margin-left auto moves the table to the right edge; margin-right auto leaves it at the left
        assertEquals(240, toTheRight.getX() + toTheRight.width);
        assertEquals(0, toTheLeft.getX());
        // This only shows that laying out a table with no rows finished and left it readable.
        assertTrue("laid out", empty.getScrollTop() >= 0);
    }
}
