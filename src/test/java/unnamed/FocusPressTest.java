package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.rennedor.breeze.AboutPage;
import com.rennedor.breeze.HomePage;

/** Keys on the canvas move the focus and press buttons; the page's compiled handlers run. */
public class FocusPressTest {
    @Test
    public void theMenuKeyOpensTheMenuAndSelectPressesTheFocusedButton() throws Exception {
        EventNode page = Emulator.show(new HomePage());
        BrowserCanvas canvas = Navigator.getInstance().getCanvas();
        Navigator.getInstance().registerPage("about.html", new AboutPage());
        Node menu = page.getElementById("menu");
        assertTrue(!menu.isVisible());

        // the right soft key runs key1_onclick = toggleMenu: the menu shows and its first button takes the focus
        Emulator.press(CanvasBase.rightSoftKey);
        assertTrue(menu.isVisible());
        assertSame(page.getElementById("firstmenu"), canvas.focused);

        // down moves the focus to the next buttons: Scores, then About
        Emulator.press(CanvasBase.keyDown);
        Emulator.press(CanvasBase.keyDown);
        Node about = canvas.focused;
        assertEquals("u1_button3_onclick", about.listeners.get("onclick"));
        assertTrue(about.getY() > page.getElementById("firstmenu").getY());

        // select runs the button's onclick: toggleMenu(), then location.assign("about.html")
        Emulator.press(CanvasBase.keyFire);
        assertEquals("about.html", canvas.getPage().getName());
        assertTrue(canvas.getPage() instanceof AboutPage);
    }
}
