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
    protected ScriptContext scope;
    protected EventNode app;
    private Image buffer;
    private Vector focusList = null;
    protected Node focused = null;
    private Node pe = null;
    private int anX = -1;
    private int anY = -1;
    private int px = -1;
    private int py = -1;
    protected Rect viewRect;
    public static final Object paintLock;
    /** other names of paintLock */
    public static final Object renderLock, monitor;
    protected int scrollTop;
    private int scrollHeight;
    private boolean layoutDirty;
    protected boolean stylesDirty;
    protected boolean frameDirty;
    protected boolean heightDirty;
    protected boolean listDirty;
    protected FlowContext painter;
    protected CanvasBox layout;
    protected boolean scrollbarsVisible;
    protected boolean useFrame;
    protected Rect paintClip;
    protected boolean scrollLocked;
    protected DocumentObject documentNode;
    private NavigatorNode navigatorNode;
    protected ScreenNode screenNode;
    private WindowScriptHost windowHost;
    protected int viewHeight;
    private Object lock;
    private int pendingCount;
    private boolean painting;
    private static Hashtable navigatorProps;

    public BrowserCanvas() {
        this(null);
    }

    private BrowserCanvas(final EventNode aEventNode2) {
        super();
        this.scrollTop = 0;
        this.scrollHeight = 0;
        this.layoutDirty = false;
        this.stylesDirty = true;
        this.frameDirty = true;
        this.heightDirty = true;
        this.listDirty = true;
        this.painter = null;
        this.layout = null;
        this.scrollbarsVisible = true;
        this.useFrame = true;
        this.paintClip = null;
        this.scrollLocked = false;
        this.documentNode = null;
        this.navigatorNode = null;
        this.screenNode = null;
        this.windowHost = null;
        this.viewHeight = CanvasBase.screenHeight;
        this.lock = new Object();
        this.pendingCount = 0;
        this.painting = false;
        this.app = null;
        if (!CanvasBase.doubleBuffered) {
            this.buffer = Image.createImage(CanvasBase.screenWidth, CanvasBase.screenHeight);
        }
        this.layout = new CanvasBox(this);
        this.painter = new FlowContext(this.layout);
        this.viewRect = new Rect(0, 0, CanvasBase.screenWidth, CanvasBase.screenHeight);
    }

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

    public final void setPage(final EventNode aEventNode) {
        this.app = aEventNode;
        this.setTitle(aEventNode.getTitle());
    }

    public final CanvasBox getLayout() {
        return this.layout;
    }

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

    public final void initDocument() {
        this.documentNode = new DocumentObject(this);
        this.scope.setGlobal("document", this.scope.wrap(this.documentNode));
    }

    public final void initBody() {
        final BodyElement bo = this.app.getContext();
        this.scope.setGlobal("body", this.scope.wrap(bo));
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

    public final void showDisplay() {
        this.app.load(this);
    }

    protected final void hideNotify() {
    }

    protected final void showNotify() {
        this.setFullScreenMode(true);
    }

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
                this.layout.repaint2();
            }
        }
    }

    protected static void exitApp() {
        final CascadaMIDlet mi = (CascadaMIDlet)AppContext.getMidlet();
        mi.exit();
    }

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

    public final void waitForPaint() throws InterruptedException {
        synchronized (BrowserCanvas.paintLock) {
            if (this.isPainting()) {
                BrowserCanvas.paintLock.wait();
            }
        }
    }

    public final void paint(Graphics graphics) {
        if (!this.isIdle()) {
            return;
        }
        this.setPainting(true);
        synchronized (BrowserCanvas.paintLock) {
            try {
                final Graphics original = graphics;
                final int color = graphics.getColor();
                if (this.buffer != null) {
                    graphics = this.buffer.getGraphics();
                }
                this.paintClip = this.layout.getContainingBounds();
                final Graphics g = graphics;
                final EventNode pa = this.app;
                final BodyElement pc = pa.getContext();
                if (pc.rootBox == null || pc.rootBox.dirty) {
                    pc.layoutIfNeeded();
                }
                pc.setBoxCaching(true);
                g.translate(0 - g.getTranslateX(), 0 - g.getTranslateY());
                g.setClip(0, 0, BrowserCanvas.screenWidth, BrowserCanvas.screenHeight);
                pc.paintBackground(g);
                g.translate(0 - g.getTranslateX(), -this.scrollTop - g.getTranslateY());
                pc.paintChildren(g);
                pc.paintForeground(g);
                if (this.focused != null && this.focused instanceof SelectElement) {
                    this.focused.paintFocusRing(g, 15);
                }
                pc.setBoxCaching(false);
                final Graphics g2 = graphics;
                g2.translate(0 - g2.getTranslateX(), 0 - g2.getTranslateY());
                final SoftKeyBar bd = this.getFrame();
                if (bd != null) {
                    bd.paint(g2);
                }
                final int tf = this.getFrameOffset();
                this.viewHeight = BrowserCanvas.screenHeight - tf;
                final Graphics g3 = g2;
                final BrowserCanvas bcb = this;
                final BrowserCanvas bcb2 = bcb;
                if (this.scrollbarsVisible) {
                    final int arrows = bcb.scrollFlags();
                    final BrowserCanvas bcb3 = bcb2;
                    final SoftKeyBar plucker = bcb2.getFrame();
                    final int frameHeight = (bcb3.useFrame && plucker != null) ? plucker.getIndicatorHeight() : 0;
                    final int arrowHalfHeight = frameHeight / 2 - 1;
                    if ((arrows & 0x1) > 0) {
                        drawArrow(g3, BrowserCanvas.screenWidth / 2, BrowserCanvas.screenHeight - frameHeight + 1, arrowHalfHeight, 1, Constants.ARROW_ON.getValue());
                        drawArrow(g3, BrowserCanvas.screenWidth / 2, BrowserCanvas.screenHeight - frameHeight, arrowHalfHeight, 1, Constants.ARROW_OFF.getValue());
                    }
                    if ((arrows & 0x2) > 0) {
                        drawArrow(g3, BrowserCanvas.screenWidth / 2, BrowserCanvas.screenHeight - 1 + 1, arrowHalfHeight, 2, Constants.ARROW_ON.getValue());
                        drawArrow(g3, BrowserCanvas.screenWidth / 2, BrowserCanvas.screenHeight - 1, arrowHalfHeight, 2, Constants.ARROW_OFF.getValue());
                    }
                }
                this.paintClip = null;
                graphics.setColor(color);
                if (graphics != original) {
                    original.drawImage(this.buffer, 0, 0, 20);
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
            this.setPainting(false);
            BrowserCanvas.paintLock.notifyAll();
        }
    }

    // Draws a triangular scroll indicator row by row; dir 1 points up, dir 2 points down.
    private static void drawArrow(final Graphics g, int x, int y, final int layers, final int dir, final int color) {
        int i = 1;
        if (dir == 2) {
            i = -1;
        }
        if (color != Color.DEFAULT.getValue()) {
            g.setColor(color);
        }
        for (int row = 0; row < layers; y += i, ++row) {
            g.drawLine(x, y, x + (row << 1), y);
            --x;
        }
    }

    protected final void keyRepeated(final int keyCode) {
        this.keyPressed(keyCode);
    }

    protected final void keyPressed(final int keyCode) {
        final ErrorSafeTask task = new ErrorSafeTask(this, 1, keyCode, 0);
        TimerScheduler.getInstance().post(task);
    }

    protected final void keyReleased(final int keyCode) {
    }

    protected final void pointerDragged(final int x, final int y) {
        final ErrorSafeTask task = new ErrorSafeTask(this, 3, x, y);
        TimerScheduler.getInstance().post(task);
    }

    protected final void pointerPressed(final int x, final int y) {
        final ErrorSafeTask task = new ErrorSafeTask(this, 4, x, y);
        TimerScheduler.getInstance().post(task);
    }

    protected final void pointerReleased(final int x, final int y) {
        final ErrorSafeTask task = new ErrorSafeTask(this, 5, x, y);
        TimerScheduler.getInstance().post(task);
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

    private boolean fireKeyEvent(final int keyCode, final String handler) {
        if (keyCode != CanvasBase.leftSoftKey && keyCode != CanvasBase.rightSoftKey) {
            if (!fireHandler(this.focused, keyCode, handler)) {
                return false;
            }
        }
        else {
            Node n = null;
            if (keyCode == CanvasBase.leftSoftKey || keyCode == CanvasBase.rightSoftKey) {
                final SoftKeyBar b = this.app.getManager();
                if (b != null) {
                    n = ((keyCode == CanvasBase.leftSoftKey) ? b.leftKey : b.rightKey);
                    if (!fireHandler(n, keyCode, handler)) {
                        return false;
                    }
                }
            }
        }
        return fireHandler(this.app.getContext(), keyCode, handler);
    }

    protected final void handleKey(final int keyCode) {
        Node to = null;
        this.fireKeyEvent(keyCode, "onkeydown");
        final boolean pOk = this.fireKeyEvent(keyCode, "onkeypress");
        this.fireKeyEvent(keyCode, "onkeyup");
        if (keyCode == CanvasBase.keyFire || keyCode == 0 || keyCode == CanvasBase.leftSoftKey || keyCode == CanvasBase.rightSoftKey) {
            this.fireKeyEvent(keyCode, "onclick");
        }
        if (!pOk) {
            return;
        }
        if (keyCode == CanvasBase.keyUp) {
            findPrevious: {
                if (this.focusList == null || this.focusList.size() == 0 || this.focusList.firstElement() == this.focused) {
                    break findPrevious;
                }
                final int i = this.focusList.indexOf(this.focused);
                int oty = -1;
                if (null != this.focused) {
                    oty = this.focused.getScrollTop();
                    if (this.scrollTop > oty && oty >= 0) {
                        break findPrevious;
                    }
                }
                int sepy = -1;
                int dist = 0;
                for (int index = i - 1; index >= 0; --index) {
                    final Node n = (Node)this.focusList.elementAt(index);
                    if (n.focusable) {
                        sepy = n.getScrollTop();
                        if (sepy >= 0) {
                            if (oty >= sepy) {
                                dist = oty - sepy;
                            }
                            else {
                                dist = this.scrollTop + this.viewHeight - sepy;
                            }
                            if (dist > this.viewHeight && this.scrollTop - sepy > this.viewHeight) {
                                break findPrevious;
                            }
                            if (!this.scrollLocked || (sepy <= this.viewHeight && sepy >= 0)) {
                                to = n;
                                break findPrevious;
                            }
                        }
                    }
                }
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
                int cty = 0;
                if (null != this.focused) {
                    cty = this.focused.getScrollTop();
                    if (this.scrollTop + this.viewHeight < cty) {
                        break findNext;
                    }
                }
                int sepy = -1;
                int dist = 0;
                for (int j = i + 1; j < this.focusList.size(); ++j) {
                    final Node n2 = (Node)this.focusList.elementAt(j);
                    if (n2.focusable && n2.isAvailable()) {
                        sepy = n2.getScrollTop();
                        if (sepy >= 0) {
                            if (cty >= 0) {
                                dist = sepy - cty;
                            }
                            else {
                                dist = sepy - this.scrollTop;
                            }
                            if (dist > this.viewHeight && sepy - this.scrollTop > this.viewHeight) {
                                final boolean sb = n2 instanceof SoftKeyBar2;
                                if (!sb && !this.scrollLocked) {
                                    break;
                                }
                                if (!sb && this.scrollLocked) {
                                    continue;
                                }
                            }
                            to = n2;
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

    private Node hitTest(final int aX, final int aY) {
        final int y = aY + this.scrollTop;
        if (y > this.viewRect.bottom) {
            final SoftKeyBar bd = this.getFrame();
            if (bd.hasMenuItems()) {
                for (int size = bd.children.size(), i = 0; i < size; ++i) {
                    final Node n = bd.childAt(i);
                    if (n.contains(aX, aY)) {
                        return n;
                    }
                }
            }
            final int softKeyCenter = this.viewRect.width() / 2;
            final int hitArea = 10;
            if (aX < softKeyCenter - hitArea && bd.leftKey != null) {
                return bd.leftKey;
            }
            if (aX > softKeyCenter + hitArea && bd.rightKey != null) {
                return bd.rightKey;
            }
        }
        if (this.focused instanceof SelectElement) {
            final SelectElement se = (SelectElement)this.focused;
            if (se.open && se.outlineRect != null && se.outlineRect.contains(aX, y)) {
                return se.findOptionAt(aX, y);
            }
        }
        final BodyElement bo = this.app.getContext();
        return bo.findChildAt(aX, y, this.scrollTop);
    }

    protected final void handlePress(final int aX, final int aY) {
        this.px = (this.anX = aX);
        this.py = (this.anY = aY);
        this.pe = this.hitTest(aX, aY);
        boolean propagate = true;
        if (this.pe != null) {
            propagate = fireHandler(this.pe, -9, "onmousedown");
        }
        if (propagate) {
            fireHandler(this.app.getContext(), -9, "onmousedown");
        }
    }

    protected final void handleRelease(final int aX, final int aY) {
        final int dx = Math.abs(this.px - this.anX);
        final int dy = Math.abs(this.py - this.anY);
        final boolean drag = dx > 10 || dy > 10;
        this.px = (this.anX = -1);
        this.py = (this.anY = -1);
        Node hit = null;
        if (!drag && (hit = this.hitTest(aX, aY)) != null && hit == this.pe) {
            if (hit instanceof OptionElement) {
                final OptionElement opt = (OptionElement)hit;
                final SelectElement se = opt.getOwnerSelect();
                final int ax = aX;
                final int ay = aY;
                final SelectElement select = se;
                boolean es = false;
                final int skby = ay + this.scrollTop;
                if (select instanceof SelectElement && select.open) {
                    final SelectElement selectElement = select;
                    if (selectElement.upArrowRect != null && selectElement.upArrowRect.contains(ax, skby)) {
                        selectElement.setFocusedIndex(selectElement.indexOfOptionAt(ax, skby));
                        selectElement.selectPrevious();
                        es = true;
                    }
                    else if (selectElement.downArrowRect != null && selectElement.downArrowRect.contains(ax, skby)) {
                        selectElement.setFocusedIndex(selectElement.indexOfOptionAt(ax, skby));
                        selectElement.selectNext();
                        es = true;
                    }
                }
                if (es) {
                    return;
                }
            }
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
            fireHandler(this.app.getContext(), -9, "onmouseup");
        }
    }

    protected final void handleDrag(final int py) {
        final int delta = py - this.anY;
        if (delta > 0) {
            this.scrollUp(delta);
        }
        else if (delta < 0) {
            this.scrollDown(-delta);
        }
        this.anY = py;
    }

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

    public final void refreshFrame() {
        if (!this.frameDirty) {
            return;
        }
        final SoftKeyBar sk = this.getFrame();
        if (sk == null) {
            return;
        }
        final LayoutBox2 box = sk.getRootLayout();
        box.layoutNode(null, true);
        sk.updateBounds();
        this.frameDirty = false;
        this.listDirty = true;
    }

    public final void relayout() {
        synchronized (BrowserCanvas.paintLock) {
            final EventNode app = this.app;
            if (app == null) {
                return;
            }
            this.refreshFrame();
            if (this.stylesDirty) {
                final BodyElement bo = this.app.getContext();
                final LayoutBox2 ilayout = bo.getRootLayout();
                ilayout.layoutNode(null, true);
                this.stylesDirty = false;
            }
            if (this.listDirty || this.focusList == null) {
                this.listDirty = false;
                int lc = this.app.getContext().getNodeCount();
                if (this.focusList != null) {
                    lc = this.focusList.size();
                    this.focusList.removeAllElements();
                }
                final ElementFilter elementFilter = new ElementFilter(this);
                this.focusList = this.collectNodes(elementFilter, lc, false);
                final ParentElement bd = this.getFrame();
                if (bd != null) {
                    bd.collect(this.focusList, false, elementFilter);
                }
                final ListUpdater lu = new ListUpdater(this);
                lu.update(this.focusList);
            }
            if (this.layoutDirty) {
                this.layoutDirty = false;
                if (this.focused != null) {
                    this.scrollIntoView(this.focused);
                }
            }
            this.viewRect.top = 0 + this.scrollTop;
            this.viewRect.bottom = this.layout.getAvailableHeight() + this.scrollTop;
            if (this.heightDirty) {
                final BodyElement bo2 = this.app.getContext();
                bo2.collectChildren(null);
                this.scrollHeight = bo2.computeContentHeight();
                this.heightDirty = false;
            }
        }
    }

    private void scrollIntoView(final Node aNode) {
        if (null != aNode) {
            if (aNode instanceof SoftKeyBar2) {
                return;
            }
            if (aNode.isHidden()) {
                return;
            }
        }
        final int vh2 = this.scrollTop + this.viewHeight;
        final int vh3 = this.scrollTop;
        final int vh4 = (aNode != null) ? aNode.getBoxTop() : 0;
        final int h2 = (aNode != null) ? aNode.getBoxHeight() : 0;
        final int kk = vh4 + h2;
        if (this.scrollLocked) {
            return;
        }
        final boolean visible = vh4 >= vh3 && kk <= vh2;
        if (!visible) {
            if (vh4 < vh3) {
                this.scrollTop = vh4;
                return;
            }
            if (h2 >= this.viewHeight) {
                this.scrollTop = vh4 - this.viewHeight / 2;
                return;
            }
            this.scrollTop = kk - this.viewHeight;
        }
    }

    public final void scrollToNode(final Node aNode) {
        this.scrollIntoView(aNode);
    }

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

    protected final boolean scrollDown(final int units) {
        if (this.scrollLocked) {
            return false;
        }
        if ((this.scrollFlags() & 0x2) > 0) {
            int diff = 0;
            final int diff2 = this.scrollHeight - this.viewHeight - this.scrollTop;
            if (diff2 < units) {
                diff = units - diff2;
            }
            this.scrollTop += units - diff;
            return true;
        }
        return false;
    }

    private Vector collectNodes(final NodeFilter filter, final int length, final boolean deep) {
        final BodyElement ieBo2 = this.app.getContext();
        final Vector children = ieBo2.getChildren();
        final int size = children.size();
        final Vector nodeList = new Vector(length, 1);
        for (int i = 0; i < size; ++i) {
            final Node nie = (Node)children.elementAt(i);
            if (nie != null && (deep || nie.isAvailable())) {
                nie.collect(nodeList, deep, filter);
            }
        }
        return nodeList;
    }

    protected final Vector collectAll(final NodeFilter filter) {
        return this.collectNodes(filter, 10, true);
    }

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

    protected final int getFrameOffset() {
        final ParentElement bd = this.getFrame();
        return (this.useFrame && bd != null) ? bd.height : 0;
    }

    public final ScriptContext getScript() {
        return this.scope;
    }

    public final EventNode getPage() {
        return this.app;
    }

    public final SoftKeyBar getFrame() {
        if (this.app == null) {
            return null;
        }
        if (!this.useFrame) {
            return null;
        }
        return this.app.getManager();
    }

    static Hashtable getNavigatorProps() {
        return BrowserCanvas.navigatorProps;
    }

    static {
        paintLock = new Object();
        renderLock = monitor = paintLock;
        (BrowserCanvas.navigatorProps = new Hashtable()).put("appCodeName", "Breeze");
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

    public final CanvasBox getCanvasBox() {
        return this.layout;
    }
}
