package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.rennedor.breeze.HomePage;

/** A block of a set width with one auto horizontal margin, laid out on the 240 px wide canvas. */
public class AutoMarginTest {
    @Test
    public void anAbsoluteChildStaysWithABlockAlignedByOneAutoMargin() throws Exception {
        EventNode page = Emulator.show(new HomePage());
        ScriptContext ctx = Navigator.getInstance().getCanvas().getScript();
        // Block 0 takes margin-left auto, block 1 margin-right auto. On the 240 px canvas with a
        // 100 px width, the auto margin takes 240 - 100 - 0 = 140, so block 0 sits at x 140.
        String[] left = {"auto", "0px"}, right = {"0px", "auto"};
        Node[] blocks = new Node[2], boxes = new Node[2];
        // The tree is changed on the script thread, and onScriptThread returns after the layout
        // that follows. The getX values below are therefore laid out.
        Emulator.onScriptThread(() -> {
            for (int i = 0; i < 2; i++) {
                // <div style="width:100px; margin-left:..; margin-right:.."><div style="position:absolute"></div></div>
                blocks[i] = new ParentElement(new StyleDeclaration());
                boxes[i] = new ParentElement(new StyleDeclaration());
                blocks[i].getStyle().setProperty("width", new ScriptValue(ctx, "100px"));
                blocks[i].getStyle().setProperty("marginLeft", new ScriptValue(ctx, left[i]));
                blocks[i].getStyle().setProperty("marginRight", new ScriptValue(ctx, right[i]));
                boxes[i].getStyle().setProperty("position", new ScriptValue(ctx, "absolute"));
                ((ParentElement) blocks[i]).appendChild(boxes[i]);
                page.getContext().appendChild(blocks[i]);
            }
        });
        // margin-left auto: the block goes right; margin-right auto: it stays left; the absolute box with it
        assertEquals(140, blocks[0].getX());
        // The absolutely placed box has no offsets of its own, so it takes the x of its parent
        // block.
        assertEquals(140, boxes[0].getX());
        assertEquals(0, blocks[1].getX());
        assertEquals(0, boxes[1].getX());
    }
}
