/*
 * A full-screen canvas that shows a page's body element, scrolls it vertically, draws a soft-key
 * frame with scroll arrows, and routes key and pointer input to the page's nodes and script
 * handlers. Device callbacks don't act on input directly: each one posts a task to the
 * TimerScheduler, tagged with its own kind number and arguments. relayout brings the frame,
 * styles, focus list, view rectangle and content height up to date according to a set of dirty
 * flags. paint then draws from that state, and both hold the shared paintLock. Painting is skipped
 * while the pending counter is positive. setPage must be called before setScript, showDisplay,
 * paint or any input, because they read the page without checking it.
 */
package unnamed;

import com.rennedor.util.AppContext;
import com.rennedor.util.CascadaMIDlet;
import com.rennedor.util.NodeFilter;
import com.rennedor.util.TimerScheduler;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class BrowserCanvas extends CanvasBase
{
    /**
     * Script context given by setScript; the document, window, screen and navigator globals are
     * installed into it.
     */
    protected ScriptContext scope;
    /**
     * Null until setPage is called.
     */
    protected EventNode page;
    /**
     * Off-screen image, created only when the device is not double-buffered; paint draws into it
     * and then copies it to the screen in one step.
     */
    private Image buffer;
    /**
     * Ordered list of focusable nodes used for up/down navigation; body nodes come first and frame
     * nodes after them. relayout rebuilds it when listDirty is set or it is null; reset sets it to
     * null.
     */
    private Vector focusList = null;
    protected Node focused = null;
    /**
     * Node hit by the last pointer press; a release counts as a click only if it hits this same
     * node.
     */
    private Node pressed = null;
    /**
     * Latest pointer position, used by handleDrag to get per-move deltas and by handleRelease to
     * tell a drag from a tap; both are -1 while no press is active.
     */
    private int lastX = -1;
    private int lastY = -1;
    /**
     * Position where the current press started.
     */
    private int pressX = -1;
    private int pressY = -1;
    /**
     * Visible area in document coordinates; relayout moves its top and bottom with scrollTop, and
     * hitTest treats points below its bottom as frame taps.
     */
    protected Rect viewRect;
    /**
     * Shared monitor held by paint and relayout, so layout never changes in the middle of a paint;
     * waitForPaint waits on it.
     */
    public static final Object paintLock;
    /**
     * Vertical scroll offset in pixels from the top of the content; scrollUp and scrollDown keep
     * it between 0 and scrollHeight minus viewHeight.
     */
    protected int scrollTop;
    /**
     * Total content height, recomputed by relayout only when heightDirty is set.
     */
    private int scrollHeight;
    /**
     * Each dirty flag triggers one step in relayout: layoutDirty scrolls the focused node into
     * view, stylesDirty lays out the body again, frameDirty lays out the frame, heightDirty
     * recomputes scrollHeight and listDirty rebuilds focusList.
     */
    private boolean layoutDirty;
    protected boolean stylesDirty;
    protected boolean frameDirty;
    protected boolean heightDirty;
    protected boolean listDirty;
    protected FlowContext flowContext;
    protected CanvasBox layout;
    /**
     * When true, paint draws the up and down scroll arrows in the frame area.
     */
    protected boolean scrollbarsVisible;
    /**
     * When false, getFrame returns null, so no frame is painted, hit-tested or added to the focus
     * list, and the frame offset is 0.
     */
    protected boolean useFrame;
    /**
     * Bounds of the layout box while a paint is running, and null at all other times.
     */
    protected Rect paintClip;
    /**
     * While set, scrollUp, scrollDown and scrollIntoView leave scrollTop alone, and key navigation
     * only moves focus between nodes it can reach without scrolling.
     */
    protected boolean scrollLocked;
    protected DocumentObject documentNode;
    private NavigatorNode navigatorNode;
    protected ScreenNode screenNode;
    private WindowScriptHost windowHost;
    /**
     * Screen height minus the frame height, recomputed on each paint, so scroll and navigation
     * code use the value from the last paint.
     */
    protected int viewHeight;
    /**
     * Guards pendingCount only; painting has its own guard, the instance monitor.
     */
    private Object lock;
    /**
     * Count of pending page loads; paint returns at once while it is above zero.
     */
    private int pendingCount;
    private boolean painting;
    /**
     * Fixed navigator property values shared by every canvas and read through getNavigatorProps.
     */
    private static Hashtable navigatorProps;

    public BrowserCanvas() {
        this(null);
    }

    /**
     * Every field starts with its dirty flag set, so the first relayout does a full layout,
     * focus-list build and height computation.
     */
    private BrowserCanvas(final EventNode page) {
        super();
        this.scrollTop = 0;
        this.scrollHeight = 0;
        this.layoutDirty = false;
        this.stylesDirty = true;
        this.frameDirty = true;
        this.heightDirty = true;
        this.listDirty = true;
        this.flowContext = null;
        this.layout = null;
        this.scrollbarsVisible = true;
        this.useFrame = true;
        this.paintClip = null;
        this.scrollLocked = false;
        this.documentNode = null;
        this.navigatorNode = null;
        this.screenNode = null;
        this.windowHost = null;
        // Starts as the full screen height until the first paint subtracts the frame height.
        this.viewHeight = CanvasBase.screenHeight;
        this.lock = new Object();
        this.pendingCount = 0;
        this.painting = false;
        this.page = null;
        if (!CanvasBase.doubleBuffered) {
            this.buffer = Image.createImage(CanvasBase.screenWidth, CanvasBase.screenHeight);
        }
        // The flow context is built on the layout box, so the box has to exist first.
        this.layout = new CanvasBox(this);
        this.flowContext = new FlowContext(this.layout);
        this.viewRect = new Rect(0, 0, CanvasBase.screenWidth, CanvasBase.screenHeight);
    }

    /**
     * Returns to the top of the page and clears focus. Every dirty flag except layoutDirty is set,
     * so the next relayout rebuilds everything. layoutDirty is cleared because there is no focused
     * node left to scroll to.
     */
    public final void reset() {
        this.scrollTop = 0;
        this.layoutDirty = false;
        this.stylesDirty = true;
        this.heightDirty = true;
        this.listDirty = true;
        this.frameDirty = true;
        this.focusList = null;
        this.focused = null;
        this.viewRect = new Rect(0, 0, CanvasBase.screenWidth, CanvasBase.screenHeight);
    }

    /**
     * The page must not be null, because its title is read at once.
     */
    public final void setPage(final EventNode page) {
        this.page = page;
        this.setTitle(page.getTitle());
    }

    public final CanvasBox getLayout() {
        return this.layout;
    }

    /**
     * Registers the Image and Option constructors and then builds the global objects. windowHost
     * is set to null so that initWindow creates a new host bound to this context, while existing
     * navigator and screen nodes are reused. initWindow runs before the alert and confirm
     * installers so both functions bind to the new host.
     */
    public final void setScript(final ScriptContext cx) {
        this.scope = cx;
        this.scope.registerClass("Image", new ImageNode().getClass(), null);
        this.scope.registerClass("Option", new OptionElement().getClass(), null);
        // the page's script objects: document, body, window (with history and location), screen, navigator, alert, confirm
        this.windowHost = null;
        this.initDocument();
        this.initBody();
        this.initWindow();
        this.initScreen();
        this.initNavigator();
        this.installAlert();
        this.installConfirm();
    }

    /**
     * Makes a new document object on every call, replacing any earlier one in the global scope.
     */
    public final void initDocument() {
        this.documentNode = new DocumentObject(this);
        this.scope.setGlobal("document", this.scope.wrap(this.documentNode));
    }

    /**
     * Exposes the page's body element, so a page must already be set.
     */
    public final void initBody() {
        this.scope.setGlobal("body", this.scope.wrap(this.page.getContext()));
    }

    public final void initNavigator() {
        if (this.navigatorNode == null) {
            this.navigatorNode = new NavigatorNode(this);
        }
        this.scope.setGlobal("navigator", this.scope.wrap(this.navigatorNode));
    }

    public final void initScreen() {
        if (this.screenNode == null) {
            this.screenNode = new ScreenNode(this);
        }
        this.scope.setGlobal("screen", this.scope.wrap(this.screenNode));
    }

    public final void initWindow() {
        if (this.windowHost == null) {
            this.windowHost = new WindowScriptHost(this);
        }
        this.scope.setGlobal("window", this.scope.wrap(this.windowHost));
    }

    /**
     * The global alert is a scoped function that calls the host's "alert" member; if no host
     * exists yet, one is created and installed as window first.
     */
    public final void installAlert() {
        if (this.windowHost == null) {
            this.initWindow();
        }
        this.scope.setGlobal("alert", new ScriptValue(this.scope, new ScopedFunction(this.scope, this.windowHost, "alert")));
    }

    public final void installConfirm() {
        if (this.windowHost == null) {
            this.initWindow();
        }
        this.scope.setGlobal("confirm", new ScriptValue(this.scope, new ScopedFunction(this.scope, this.windowHost, "confirm")));
    }

    /**
     * Hands control to the page, which loads itself into this canvas.
     */
    public final void showDisplay() {
        this.page.load(this);
    }

    protected final void hideNotify() {
    }

    /**
     * Full-screen mode is requested every time the canvas is shown.
     */
    protected final void showNotify() {
        this.setFullScreenMode(true);
    }

    /**
     * The screen size is static, so it is updated even when unchanged. A real change, such as
     * 240x320 turning into 320x240, marks every dirty flag and resets viewRect. Layout and repaint
     * happen at once only while no page load is pending; otherwise the flags wait for a later
     * relayout.
     */
    protected final void sizeChanged(final int width, final int height) {
        final boolean dirty = width != BrowserCanvas.screenWidth || height != BrowserCanvas.screenHeight;
        BrowserCanvas.screenWidth = width;
        BrowserCanvas.screenHeight = height;
        if (dirty) {
            this.layoutDirty = true;
            this.stylesDirty = true;
            this.frameDirty = true;
            this.heightDirty = true;
            this.viewRect = new Rect(0, 0, BrowserCanvas.screenWidth, BrowserCanvas.screenHeight);
            if (this.isIdle()) {
                this.relayout();
                this.layout.repaint();
            }
        }
    }

    protected static void exitApp() {
        ((CascadaMIDlet)AppContext.getMidlet()).exit();
    }

    /**
     * true adds one and false takes one away; the new count is returned, and painting is
     * suppressed while it is positive.
     */
    public final int adjustPending(final boolean pageLoading) {
        synchronized (this.lock) {
            this.pendingCount += (pageLoading ? 1 : -1);
            return this.pendingCount;
        }
    }

    private boolean isIdle() {
        synchronized (this.lock) {
            return this.pendingCount <= 0;
        }
    }

    private synchronized boolean isPainting() {
        return this.painting;
    }

    private synchronized void setPainting(final boolean v) {
        this.painting = v;
    }

    /**
     * paint sets the painting flag before it takes paintLock, so a caller can see the flag, wait,
     * and be woken by the notifyAll at the end of that paint.
     */
    public final void waitForPaint() throws InterruptedException {
        synchronized (BrowserCanvas.paintLock) {
            if (this.isPainting()) {
                BrowserCanvas.paintLock.wait();
            }
        }
    }

    /**
     * Does nothing while a page load is pending. Order matters: the background is drawn
     * unscrolled, then children and foreground are shifted by scrollTop, then the frame and arrows
     * are drawn at screen origin on top. Any error shows an alert and exits the application.
     */
    public final void paint(Graphics g) {
        if (!this.isIdle()) {
            return;
        }
        this.setPainting(true);
        synchronized (BrowserCanvas.paintLock) {
            try {
                // Keeps the screen graphics so the buffer can be copied onto it at the end.
                final Graphics original = g;
                final int color = g.getColor();
                if (this.buffer != null) {
                    g = this.buffer.getGraphics();
                }
                this.paintClip = this.layout.getContainingBounds();
                final BodyElement body = this.page.getContext();
                // Lays out the body if it has no root box yet or its box is marked dirty.
                if (body.rootBox == null || body.rootBox.dirty) {
                    body.layoutIfNeeded();
                }
                // Box caching is on only while the document itself is drawn and is turned off
                // before the frame is painted.
                body.setBoxCaching(true);
                // Resets translation to the origin and clips to the whole screen, so the
                // background stays fixed while the page scrolls.
                g.translate(0 - g.getTranslateX(), 0 - g.getTranslateY());
                g.setClip(0, 0, BrowserCanvas.screenWidth, BrowserCanvas.screenHeight);
                body.paintBackground(g);
                // Shifts drawing up by scrollTop so document coordinates map onto the screen; with
                // scrollTop 200, a node at y 250 is drawn at screen row 50.
                g.translate(0 - g.getTranslateX(), -this.scrollTop - g.getTranslateY());
                body.paintChildren(g);
                body.paintForeground(g);
                // A focused select element draws its focus ring after the body foreground, so an
                // open list is drawn over the other content.
                if (this.focused != null && this.focused instanceof SelectElement) {
                    this.focused.paintFocusRing(g, 15);
                }
                body.setBoxCaching(false);
                g.translate(0 - g.getTranslateX(), 0 - g.getTranslateY());
                final SoftKeyBar frame = this.getFrame();
                if (frame != null) {
                    frame.paint(g);
                }
                // viewHeight is derived here after the frame is painted, and the next scroll or
                // navigation step relies on it.
                this.viewHeight = BrowserCanvas.screenHeight - this.getFrameOffset();
                if (this.scrollbarsVisible) {
                    final int arrows = this.scrollFlags();
                    final SoftKeyBar bar = this.getFrame();
                    // Arrow height comes from the frame's indicator height: an indicator of 12
                    // gives 5 rows. With no frame, the half height is -1 and drawArrow draws
                    // nothing.
                    final int frameHeight = (this.useFrame && bar != null) ? bar.getIndicatorHeight() : 0;
                    final int arrowHalfHeight = frameHeight / 2 - 1;
                    // Each arrow is drawn twice, first in the on color one pixel away and then in
                    // the off color at the base row; the up arrow sits at the top edge of the
                    // frame and the down arrow at the bottom screen row.
                    if ((arrows & 0x1) > 0) {
                        drawArrow(g, BrowserCanvas.screenWidth / 2, BrowserCanvas.screenHeight - frameHeight + 1, arrowHalfHeight, 1, Constants.ARROW_ON.getRGB());
                        drawArrow(g, BrowserCanvas.screenWidth / 2, BrowserCanvas.screenHeight - frameHeight, arrowHalfHeight, 1, Constants.ARROW_OFF.getRGB());
                    }
                    if ((arrows & 0x2) > 0) {
                        drawArrow(g, BrowserCanvas.screenWidth / 2, BrowserCanvas.screenHeight - 1 + 1, arrowHalfHeight, 2, Constants.ARROW_ON.getRGB());
                        drawArrow(g, BrowserCanvas.screenWidth / 2, BrowserCanvas.screenHeight - 1, arrowHalfHeight, 2, Constants.ARROW_OFF.getRGB());
                    }
                }
                this.paintClip = null;
                g.setColor(color);
                if (g != original) {
                    original.drawImage(this.buffer, 0, 0, Graphics.TOP | Graphics.LEFT);
                }
            }
            catch (OutOfMemoryError oome) {
                oome.printStackTrace();
                Navigator.getInstance().showAlert("Error", "Out of memory. The program will now exit.", AlertType.ERROR, this);
                exitApp();
            }
            catch (Throwable x) {
                x.printStackTrace();
                Navigator.getInstance().showAlert("Error", "An error was encountered that prevents further operation of the application. The program will now exit.", AlertType.ERROR, this);
                exitApp();
            }
            // Runs even after a caught error, still inside paintLock, so threads in waitForPaint
            // are always woken.
            this.setPainting(false);
            BrowserCanvas.paintLock.notifyAll();
        }
    }

    // Draws a triangular scroll indicator row by row; dir 1 points up, dir 2 points down.
    private static void drawArrow(final Graphics g, int x, int y, final int layers, final int dir, final int color) {
        // A step of +1 makes the rows go down from the tip, so the shape points up; -1 makes them
        // go up, so it points down. Row r covers x minus r to x plus r; with 3 layers the widths
        // are 1, 3 and 5 pixels.
        int i = 1;
        if (dir == 2) {
            i = -1;
        }
        // The NONE color leaves the current graphics color in place.
        if (color != Color.NONE.getRGB()) {
            g.setColor(color);
        }
        for (int row = 0; row < layers; y += i, ++row) {
            g.drawLine(x, y, x + (row << 1), y);
            --x;
        }
    }

    /**
     * A repeated key is treated as a new press, so holding a direction key keeps moving focus or
     * scrolling.
     */
    protected final void keyRepeated(final int keyCode) {
        this.keyPressed(keyCode);
    }

    /**
     * Key input is not handled on the UI callback; it is posted to the scheduler as a task.
     */
    protected final void keyPressed(final int keyCode) {
        TimerScheduler.getInstance().post(new ErrorSafeTask(this, 1, keyCode, 0));
    }

    /**
     * Release is ignored because handleKey fires onkeyup straight after onkeydown and onkeypress.
     */
    protected final void keyReleased(final int keyCode) {
    }

    protected final void pointerDragged(final int x, final int y) {
        TimerScheduler.getInstance().post(new ErrorSafeTask(this, 3, x, y));
    }

    protected final void pointerPressed(final int x, final int y) {
        TimerScheduler.getInstance().post(new ErrorSafeTask(this, 4, x, y));
    }

    protected final void pointerReleased(final int x, final int y) {
        TimerScheduler.getInstance().post(new ErrorSafeTask(this, 5, x, y));
    }

    // Handler names are compared by identity; callers pass string literals.
    private static boolean fireHandler(final Node n, final int keyCode, final String handler) {
        if (n == null) {
            return true;
        }
        if (handler == "onkeypress") {
            return n.onKeyPress(keyCode);
        }
        if (handler == "onclick") {
            return n.onClick(keyCode);
        }
        return n.dispatchEvent(keyCode, handler);
    }

    /**
     * Soft keys go to the matching soft-key node of the page's frame manager instead of the
     * focused node; other keys go to the focused node. If nothing stops the event on the way, the
     * body element gets it last. Returns false once any handler stops propagation.
     */
    private boolean fireKeyEvent(final int keyCode, final String handler) {
        if (keyCode != CanvasBase.leftSoftKey && keyCode != CanvasBase.rightSoftKey) {
            if (!fireHandler(this.focused, keyCode, handler)) {
                return false;
            }
        }
        else {
            Node n = null;
            if (keyCode == CanvasBase.leftSoftKey || keyCode == CanvasBase.rightSoftKey) {
                final SoftKeyBar bar = this.page.getManager();
                if (bar != null) {
                    n = ((keyCode == CanvasBase.leftSoftKey) ? bar.leftKey : bar.rightKey);
                    if (!fireHandler(n, keyCode, handler)) {
                        return false;
                    }
                }
            }
        }
        return fireHandler(this.page.getContext(), keyCode, handler);
    }

    /**
     * Only the onkeypress result decides whether navigation happens; onkeydown, onkeyup and
     * onclick results are ignored. Up and down move focus along focusList when a suitable node is
     * near enough. Otherwise the page scrolls half a screen, 160 pixels on a 320-pixel screen.
     */
    protected final void handleKey(final int keyCode) {
        Node to = null;
        this.fireKeyEvent(keyCode, "onkeydown");
        final boolean propagate = this.fireKeyEvent(keyCode, "onkeypress");
        this.fireKeyEvent(keyCode, "onkeyup");
        if (keyCode == CanvasBase.keyFire || keyCode == 0 || keyCode == CanvasBase.leftSoftKey || keyCode == CanvasBase.rightSoftKey) {
            this.fireKeyEvent(keyCode, "onclick");
        }
        if (!propagate) {
            return;
        }
        if (keyCode == CanvasBase.keyUp) {
            findPrevious: {
                // No list, an empty list or focus already on the first entry leads straight to
                // scrolling.
                if (this.focusList == null || this.focusList.size() == 0 || this.focusList.firstElement() == this.focused) {
                    break findPrevious;
                }
                final int i = this.focusList.indexOf(this.focused);
                int focusedTop = -1;
                if (null != this.focused) {
                    focusedTop = this.focused.getScrollTop();
                    // If the focused node has scrolled off above the view, the page scrolls back
                    // toward it instead of jumping to an earlier node.
                    if (this.scrollTop > focusedTop && focusedTop >= 0) {
                        break findPrevious;
                    }
                }
                int nodeTop = -1;
                int dist = 0;
                for (int index = i - 1; index >= 0; --index) {
                    final Node n = (Node)this.focusList.elementAt(index);
                    if (n.focusable) {
                        nodeTop = n.getScrollTop();
                        if (nodeTop >= 0) {
                            // The distance to a candidate is measured from the focused node when
                            // the candidate is above it, and otherwise from the bottom of the
                            // view.
                            if (focusedTop >= nodeTop) {
                                dist = focusedTop - nodeTop;
                            }
                            else {
                                dist = this.scrollTop + this.viewHeight - nodeTop;
                            }
                            // A candidate more than a screen away that is also more than a screen
                            // above the view is not jumped to; the page scrolls instead.
                            if (dist > this.viewHeight && this.scrollTop - nodeTop > this.viewHeight) {
                                break findPrevious;
                            }
                            // While scrolling is locked, only candidates within the first
                            // viewHeight pixels of the content are accepted.
                            if (!this.scrollLocked || (nodeTop <= this.viewHeight && nodeTop >= 0)) {
                                to = n;
                                break findPrevious;
                            }
                        }
                    }
                }
                // Reached only when no candidate was found; focus on a SoftKeyBar2 node is cleared
                // before the page scrolls.
                if (this.focused != null && this.focused instanceof SoftKeyBar2 && this.focusList != null) {
                    this.setFocus(null);
                }
            }
            if (to == null) {
                this.scrollUp(CanvasBase.screenHeight / 2);
            }
            else {
                this.setFocus(to);
            }
        }
        else if (keyCode == CanvasBase.keyDown) {
            findNext: {
                if (this.focusList == null || this.focusList.size() == 0 || this.focused == this.focusList.lastElement()) {
                    break findNext;
                }
                final int i = this.focusList.indexOf(this.focused);
                // With nothing focused, the search measures from the top of the content.
                int focusedTop = 0;
                if (null != this.focused) {
                    focusedTop = this.focused.getScrollTop();
                    // If the focused node is below the visible area, the page scrolls down toward
                    // it instead of moving focus further.
                    if (this.scrollTop + this.viewHeight < focusedTop) {
                        break findNext;
                    }
                }
                int nodeTop = -1;
                int dist = 0;
                for (int j = i + 1; j < this.focusList.size(); ++j) {
                    final Node n = (Node)this.focusList.elementAt(j);
                    // Unlike the upward search, the downward search also skips nodes that are not
                    // available.
                    if (n.focusable && n.isAvailable()) {
                        nodeTop = n.getScrollTop();
                        if (nodeTop >= 0) {
                            if (focusedTop >= 0) {
                                dist = nodeTop - focusedTop;
                            }
                            else {
                                dist = nodeTop - this.scrollTop;
                            }
                            // A candidate more than a screen away ends the search when scrolling
                            // is free, so the page scrolls toward it, and is skipped when
                            // scrolling is locked. A SoftKeyBar2 node is taken at any distance.
                            if (dist > this.viewHeight && nodeTop - this.scrollTop > this.viewHeight) {
                                final boolean isAd = n instanceof SoftKeyBar2;
                                if (!isAd && !this.scrollLocked) {
                                    break;
                                }
                                if (!isAd && this.scrollLocked) {
                                    continue;
                                }
                            }
                            to = n;
                            break;
                        }
                    }
                }
            }
            if (to == null) {
                this.scrollDown(CanvasBase.screenHeight / 2);
            }
            else {
                this.setFocus(to);
            }
        }
    }

    /**
     * Frame hits are tested in screen coordinates and document hits in scrolled coordinates. Below
     * the view, menu items are checked first, then the left and right soft keys with a 10-pixel
     * dead zone either side of the centre: on a 240-wide view, x under 110 is left and x over 130
     * is right. An open select's outline is tested before the body.
     */
    private Node hitTest(final int aX, final int aY) {
        final int y = aY + this.scrollTop;
        if (y > this.viewRect.bottom) {
            final SoftKeyBar frame = this.getFrame();
            if (frame.hasMenuItems()) {
                for (int size = frame.children.size(), i = 0; i < size; ++i) {
                    final Node n = frame.childAt(i);
                    if (n.contains(aX, aY)) {
                        return n;
                    }
                }
            }
            final int softKeyCenter = this.viewRect.width() / 2;
            final int hitArea = 10;
            if (aX < softKeyCenter - hitArea && frame.leftKey != null) {
                return frame.leftKey;
            }
            if (aX > softKeyCenter + hitArea && frame.rightKey != null) {
                return frame.rightKey;
            }
        }
        if (this.focused instanceof SelectElement) {
            final SelectElement select = (SelectElement)this.focused;
            if (select.open && select.outlineRect != null && select.outlineRect.contains(aX, y)) {
                return select.findOptionAt(aX, y);
            }
        }
        final BodyElement bo = this.page.getContext();
        return bo.findChildAt(aX, y, this.scrollTop);
    }

    /**
     * Pointer handlers get -9 where key handlers get a key code. onmousedown goes to the hit node
     * and then to the body unless the node stops it.
     */
    protected final void handlePress(final int aX, final int aY) {
        this.pressX = (this.lastX = aX);
        this.pressY = (this.lastY = aY);
        this.pressed = this.hitTest(aX, aY);
        boolean propagate = true;
        if (this.pressed != null) {
            propagate = fireHandler(this.pressed, -9, "onmousedown");
        }
        if (propagate) {
            fireHandler(this.page.getContext(), -9, "onmousedown");
        }
    }

    /**
     * Movement of more than 10 pixels on either axis between the press and the last drag position
     * is a drag, for example press y 100 and last drag y 115, and a drag never clicks. A click
     * needs the release to hit the pressed node. Arrow taps on an open select change its selection
     * and return early, skipping onclick and onmouseup.
     */
    protected final void handleRelease(final int aX, final int aY) {
        final int dx = Math.abs(this.pressX - this.lastX);
        final int dy = Math.abs(this.pressY - this.lastY);
        final boolean drag = dx > 10 || dy > 10;
        this.pressX = (this.lastX = -1);
        this.pressY = (this.lastY = -1);
        Node hit = null;
        if (!drag && (hit = this.hitTest(aX, aY)) != null && hit == this.pressed) {
            if (hit instanceof OptionElement) {
                final SelectElement select = ((OptionElement)hit).getOwnerSelect();
                boolean handled = false;
                final int y = aY + this.scrollTop;
                if (select instanceof SelectElement && select.open) {
                    if (select.upArrowRect != null && select.upArrowRect.contains(aX, y)) {
                        select.setFocusedIndex(select.indexOfOptionAt(aX, y));
                        select.selectPrevious();
                        handled = true;
                    }
                    else if (select.downArrowRect != null && select.downArrowRect.contains(aX, y)) {
                        select.setFocusedIndex(select.indexOfOptionAt(aX, y));
                        select.selectNext();
                        handled = true;
                    }
                }
                if (handled) {
                    return;
                }
            }
            // Nodes that are not pressable take focus before they get onclick.
            if (!hit.pressable) {
                this.setFocus(hit);
            }
            fireHandler(hit, -9, "onclick");
        }
        boolean mouseUpResult = true;
        if (hit != null) {
            mouseUpResult = fireHandler(hit, -9, "onmouseup");
        }
        if (mouseUpResult) {
            fireHandler(this.page.getContext(), -9, "onmouseup");
        }
    }

    /**
     * Content follows the finger: moving from y 200 to 180 gives a delta of -20 and scrolls down
     * 20 pixels. lastY is updated even when scrolling is locked or already at a limit.
     */
    protected final void handleDrag(final int y) {
        final int delta = y - this.lastY;
        if (delta > 0) {
            this.scrollUp(delta);
        }
        else if (delta < 0) {
            this.scrollDown(-delta);
        }
        this.lastY = y;
    }

    /**
     * Bit 1 means there is content above the view and bit 2 means there is content below it; with
     * scrollTop 0, viewHeight 280 and scrollHeight 600 the result is 2.
     */
    private int scrollFlags() {
        int flags = 0;
        if (this.scrollTop > 0) {
            flags = 1;
        }
        if (this.scrollTop + this.viewHeight < this.scrollHeight) {
            flags |= 2;
        }
        return flags;
    }

    /**
     * Lays out the frame only when it is marked dirty and exists. listDirty is then set because
     * the frame's nodes are part of the focus list.
     */
    public final void refreshFrame() {
        if (!this.frameDirty) {
            return;
        }
        final SoftKeyBar frame = this.getFrame();
        if (frame == null) {
            return;
        }
        frame.getRootLayout().layoutNode(null, true);
        frame.updateBounds();
        this.frameDirty = false;
        this.listDirty = true;
    }

    /**
     * Holds paintLock so paint never sees a half-updated state. The frame is refreshed first
     * because it can set listDirty for the focus-list step below. The list is sized from the
     * body's node count on the first build and from the previous list size after that.
     */
    public final void relayout() {
        synchronized (BrowserCanvas.paintLock) {
            final EventNode page = this.page;
            if (page == null) {
                return;
            }
            this.refreshFrame();
            if (this.stylesDirty) {
                this.page.getContext().getRootLayout().layoutNode(null, true);
                this.stylesDirty = false;
            }
            if (this.listDirty || this.focusList == null) {
                this.listDirty = false;
                int capacity = this.page.getContext().getNodeCount();
                if (this.focusList != null) {
                    capacity = this.focusList.size();
                    this.focusList.removeAllElements();
                }
                final ElementFilter elementFilter = new ElementFilter(this);
                this.focusList = this.collectNodes(elementFilter, capacity, false);
                final ParentElement frame = this.getFrame();
                if (frame != null) {
                    // Frame nodes are appended after the body nodes, so key navigation reaches
                    // them last.
                    frame.collect(this.focusList, false, elementFilter);
                }
                new ListUpdater(this).update(this.focusList);
            }
            if (this.layoutDirty) {
                this.layoutDirty = false;
                // layoutDirty is set by setFocus, so a new focus is scrolled into view here.
                if (this.focused != null) {
                    this.scrollIntoView(this.focused);
                }
            }
            this.viewRect.top = 0 + this.scrollTop;
            this.viewRect.bottom = this.layout.getAvailableHeight() + this.scrollTop;
            // Collects the body's children before measuring, so the height reflects the current
            // tree.
            if (this.heightDirty) {
                final BodyElement body = this.page.getContext();
                body.collectChildren(null);
                this.scrollHeight = body.computeContentHeight();
                this.heightDirty = false;
            }
        }
    }

    /**
     * SoftKeyBar2 nodes and hidden nodes never cause scrolling, and a null node counts as top 0
     * with height 0. A node above the view is aligned to the top. A node at least as tall as the
     * view has its top placed mid-view. A lower node is aligned to the bottom: with viewHeight
     * 280, a node at 400 with height 40 gives scrollTop 160. The result is not clamped here.
     */
    private void scrollIntoView(final Node aNode) {
        if (null != aNode) {
            if (aNode instanceof SoftKeyBar2) {
                return;
            }
            if (aNode.isHidden()) {
                return;
            }
        }
        final int viewBottom = this.scrollTop + this.viewHeight;
        final int viewTop = this.scrollTop;
        final int nodeTop = (aNode != null) ? aNode.getBoxTop() : 0;
        final int nodeHeight = (aNode != null) ? aNode.getBoxHeight() : 0;
        final int nodeBottom = nodeTop + nodeHeight;
        if (this.scrollLocked) {
            return;
        }
        final boolean visible = nodeTop >= viewTop && nodeBottom <= viewBottom;
        if (!visible) {
            if (nodeTop < viewTop) {
                this.scrollTop = nodeTop;
                return;
            }
            if (nodeHeight >= this.viewHeight) {
                this.scrollTop = nodeTop - this.viewHeight / 2;
                return;
            }
            this.scrollTop = nodeBottom - this.viewHeight;
        }
    }

    public final void scrollToNode(final Node aNode) {
        this.scrollIntoView(aNode);
    }

    /**
     * Clamps at zero and returns whether it scrolled: scrollTop 50 with 160 units becomes 0.
     */
    protected final boolean scrollUp(final int units) {
        if (this.scrollLocked) {
            return false;
        }
        if ((this.scrollFlags() & 0x1) > 0) {
            this.scrollTop -= ((this.scrollTop > units) ? units : this.scrollTop);
            return true;
        }
        return false;
    }

    /**
     * Stops at scrollHeight minus viewHeight: with height 600, view 280, scrollTop 200 and 160
     * units, only 120 remain, so scrollTop becomes 320.
     */
    protected final boolean scrollDown(final int units) {
        if (this.scrollLocked) {
            return false;
        }
        if ((this.scrollFlags() & 0x2) > 0) {
            int excess = 0;
            final int remaining = this.scrollHeight - this.viewHeight - this.scrollTop;
            if (remaining < units) {
                excess = units - remaining;
            }
            this.scrollTop += units - excess;
            return true;
        }
        return false;
    }

    /**
     * Walks only the body's top-level children, each adding itself or its descendants through the
     * filter. A shallow walk skips children that are not available; the vector grows one slot at a
     * time past the given capacity.
     */
    private Vector collectNodes(final NodeFilter filter, final int length, final boolean deep) {
        final Vector children = this.page.getContext().getChildren();
        final int size = children.size();
        final Vector nodeList = new Vector(length, 1);
        for (int i = 0; i < size; ++i) {
            final Node child = (Node)children.elementAt(i);
            if (child != null && (deep || child.isAvailable())) {
                child.collect(nodeList, deep, filter);
            }
        }
        return nodeList;
    }

    /**
     * A deep walk includes nodes that are not available.
     */
    protected final Vector collectAll(final NodeFilter filter) {
        return this.collectNodes(filter, 10, true);
    }

    /**
     * Setting the current node again does nothing. The old node is blurred before the new one gets
     * focus, and a layout repaint is requested for either side that repaints on focus. Passing
     * null clears focus.
     */
    public final void setFocus(final Node aNode) {
        if (aNode == this.focused) {
            return;
        }
        if (this.focused != null) {
            this.focused.blur();
            if (this.focused.repaintOnFocus) {
                this.layout.markDirty();
            }
        }
        this.focused = aNode;
        if (this.focused != null) {
            this.focused.focus();
            if (this.focused.repaintOnFocus) {
                this.layout.markDirty();
            }
        }
        this.layoutDirty = true;
    }

    /**
     * Height the frame takes from the bottom of the screen, or 0 when there is none.
     */
    protected final int getFrameOffset() {
        final ParentElement frame = this.getFrame();
        return (this.useFrame && frame != null) ? frame.height : 0;
    }

    public final ScriptContext getScript() {
        return this.scope;
    }

    public final EventNode getPage() {
        return this.page;
    }

    /**
     * Returns null when no page is set or the frame is turned off, so callers must handle a
     * missing frame.
     */
    public final SoftKeyBar getFrame() {
        if (this.page == null) {
            return null;
        }
        if (!this.useFrame) {
            return null;
        }
        return this.page.getManager();
    }

    static Hashtable getNavigatorProps() {
        return BrowserCanvas.navigatorProps;
    }

    static {
        // The paint monitor and the navigator property table are created once for all canvases.
        paintLock = new Object();
        BrowserCanvas.navigatorProps = new Hashtable();
        BrowserCanvas.navigatorProps.put("appCodeName", "Breeze");
        BrowserCanvas.navigatorProps.put("appMinorVersion", "build.151");
        BrowserCanvas.navigatorProps.put("appName", "Acme Breeze");
        BrowserCanvas.navigatorProps.put("appVersion", "1.0");
        BrowserCanvas.navigatorProps.put("browserLanguage", "en-us");
        BrowserCanvas.navigatorProps.put("cookieEnabled", new Boolean(true));
        BrowserCanvas.navigatorProps.put("cpuClass", "unknown");
        BrowserCanvas.navigatorProps.put("onLine", new Boolean(true));
        BrowserCanvas.navigatorProps.put("platform", "Acme Breeze");
        BrowserCanvas.navigatorProps.put("systemLanguage", "en-us");
        BrowserCanvas.navigatorProps.put("userAgent", "userAgent");
        BrowserCanvas.navigatorProps.put("userLanguage", "en-us");
    }

    /**
     * Returns the same box as getLayout.
     */
    public final CanvasBox getCanvasBox() {
        return this.layout;
    }
}
