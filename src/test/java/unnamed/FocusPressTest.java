package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import com.rennedor.breeze.AboutPage;
import com.rennedor.breeze.HomePage;
import com.rennedor.breeze.SettingsPage;
import com.rennedor.util.AdEntry;

/** Keys on the canvas move the focus and press buttons; the page's compiled handlers run. */
public class FocusPressTest {
    @Test
    public void theMenuKeyOpensTheMenuAndSelectPressesTheFocusedButton() throws Exception {
        EventNode page = Emulator.show(new HomePage());
        BrowserCanvas canvas = Navigator.getInstance().getCanvas();
        // About is registered before the press that navigates to it.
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
        // The focused button carries the compiled onclick handler of the third menu button, About.
        assertEquals("u1_button3_onclick", about.listeners.get("onclick"));
        assertTrue(about.getY() > page.getElementById("firstmenu").getY());

        // select runs the button's onclick: toggleMenu(), then location.assign("about.html")
        Emulator.press(CanvasBase.keyFire);
        assertEquals("about.html", canvas.getPage().getName());
        assertTrue(canvas.getPage() instanceof AboutPage);
    }

    /** SettingsPage with two buttons added below its address field: a at y 270 and b at y 666, then more page. */
    private static Node[] tallSettingsPage() throws Exception {
        EventNode page = Emulator.show(new SettingsPage());
        Node a = new ButtonElement("button", "A", null), b = new ButtonElement("button", "B", null);
        Emulator.onScriptThread(() -> {
            BodyElement body = page.getContext();
            // The spacers put a at y 270 and b at y 666, 396 px apart, which is more than the 320
            // px screen.
            body.appendChild(spacer(150));
            body.appendChild(a);
            body.appendChild(spacer(380));
            body.appendChild(b);
            body.appendChild(spacer(400));
            // Nodes added after the page was shown are laid out only once the layout is marked
            // dirty.
            Navigator.getInstance().getCanvas().getLayout().markAllDirty();
        });
        return new Node[] {a, b};
    }

    private static ParentElement spacer(int height) {
        StyleDeclaration style = new StyleDeclaration();
        style.setLength((short) 17, 65572, 0, height);
        return new ParentElement(style);
    }

    @Test
    public void downScrollsTheScrolledPageWhileTheNextButtonIsBelowTheView() throws Exception {
        Node[] ab = tallSettingsPage();
        BrowserCanvas canvas = Navigator.getInstance().getCanvas();
        Emulator.press(CanvasBase.keyDown); // the address field
        Emulator.press(CanvasBase.keyDown);
        assertSame(ab[0], canvas.focused);
        // getScrollTop of b is its y on the page, 666.
        assertEquals(666, ab[1].getScrollTop());

        // b is more than a screen below a: Down scrolls by half a screen, twice, while b is below the view
        Emulator.press(CanvasBase.keyDown);
        // Half of the 320 px screen gives a scrollTop of 160. The next Down gives 320.
        assertEquals(160, canvas.scrollTop);
        Emulator.press(CanvasBase.keyDown);
        assertEquals(320, canvas.scrollTop);
        assertSame(ab[0], canvas.focused);

        // a held Down repeats: the page scrolls on, and b, now in view, takes the focus
        canvas.keyRepeated(CanvasBase.keyDown);
        // keyRepeated is called from the test thread. The empty task waits for the script thread
        // to handle it and lay out.
        Emulator.onScriptThread(() -> { });
        // With a scrollTop of 480 the view spans 480 to 800, which holds b at 666. The next repeat
        // gives b the focus.
        assertEquals(480, canvas.scrollTop);
        canvas.keyRepeated(CanvasBase.keyDown);
        Emulator.onScriptThread(() -> { });
        assertSame(ab[1], canvas.focused);
    }

    @Test
    public void tapsOnAScrolledPageReachTheBannerAndTheBodysMouseUp() throws Exception {
        Node a = tallSettingsPage()[0];
        BrowserCanvas canvas = Navigator.getInstance().getCanvas();
        ScriptContext ctx = canvas.getScript();
        // Each call records its this, so the count shows which handlers ran.
        final Vector ups = new Vector();
        ctx.setGlobal("up", new ScriptValue(ctx, new FunctionObject(ctx, ctx.GLOBAL_SCOPE, null) {
            public ScriptValue call(Scope scope, ScriptElement thisObj, Vector args) {
                ups.addElement(thisObj);
                return null;
            }
        }));
        a.setAttribute("onmouseup", "up");
        // The same function on the body. Two calls mean the event bubbled up from a.
        canvas.getPage().getContext().setAttribute("onmouseup", "up");
        // the banner ad in the soft-key bar, as AdLoader.showAd puts it there, and the page scrolled by 160
        SoftKeyBar2 banner = new SoftKeyBar2(new AdEntry("http://127.0.0.1/click/jerseys", "Jerseys 20% off", "c2", 0));
        Emulator.onScriptThread(() -> {
            canvas.getFrame().setContent(banner);
            canvas.getLayout().markLayoutDirty();
            canvas.refreshFrame();
            // The page is scrolled by 160 before the taps.
            canvas.scrollDown(160);
        });

        // a's mouse-up handler lets the event go on: the body's handler runs too
        int x = a.getX() + 2, y = a.getY() + 2 - canvas.scrollTop;
        Emulator.onScriptThread(() -> {
            canvas.handlePress(x, y);
            canvas.handleRelease(x, y);
        });
        assertSame(a, canvas.focused);
        assertEquals(2, ups.size());

        // the banner is laid out and painted in screen coordinates, at the bottom of the screen
        Emulator.onScriptThread(() -> {
            // The banner's coordinates are not offset by scrollTop.
            canvas.handlePress(banner.getX() + 2, banner.getY() + 2);
            canvas.handleRelease(banner.getX() + 2, banner.getY() + 2);
        });
        assertSame(banner, canvas.focused);
    }

    @Test
    public void aFragmentOfTheShownPageScrollsToItsTargetWithoutLoadingThePageAgain() throws Exception {
        Emulator.start();
        Navigator nav = Navigator.getInstance();
        nav.registerPage("about.html", new AboutPage());
        Emulator.onScriptThread(() -> nav.navigateTo("about.html"));
        BrowserCanvas canvas = nav.getCanvas();
        BodyElement body = canvas.getPage().getContext();
        // The history length before the fragment, to show it adds no entry.
        int entries = nav.history.size();

        Emulator.onScriptThread(() -> nav.navigateTo("about.html#verbutton"));
        // The same body object means the page was not loaded again.
        assertSame(body, canvas.getPage().getContext());
        assertEquals(entries, nav.history.size());
        assertSame(canvas.getPage().getElementById("verbutton"), canvas.focused);
        assertEquals("about.html#verbutton", canvas.getPage().getName());
    }
}
