/*
 * Table element whose children must all be rows; it keeps each row's rowIndex equal to its
 * position on every insert and removal. render runs a multi-pass table layout. It counts columns,
 * including row spans, and assigns minimum widths from requested cell widths. It shares the
 * leftover width among the other columns, then lays out cells column by column to measure their
 * real widths. Auto margins, row spans and a requested height then set the row heights before each
 * cell is moved to its final box. Scripts see rows, a flattened cells list, and
 * insertRow/deleteRow, which go through insertChild and removeChildAt.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class TableElement extends ParentElement {
    /**
     * Floor for columns without a requested width, also used when fixed columns must shrink to
     * make room for them.
     */
    private static int minColumnWidth = 10;

    public TableElement() {
        this(null);
    }

    private TableElement(StyleDeclaration style) {
        super((StyleDeclaration) null);
        this.tagName = "TABLE";
    }

    /**
     * Appends through insertChild so the row-only check and rowIndex renumbering apply.
     */
    public final void appendChild(Node child) {
        this.insertChild(child, this.children.size());
    }

    /**
     * The new row takes index as its rowIndex and every later row is bumped by one; inserting at 1
     * into three rows gives the new row 1 and the old rows at 1 and 2 become 2 and 3.
     */
    public final void insertChild(Node child, int index) {
        if (child instanceof TableRowElement) {
            final TableRowElement row = (TableRowElement) child;
            super.insertChild(row, index);
            row.rowIndex = index;
            for (int i = index + 1, length = this.children.size(); i < length; ++i) {
                ++this.getRow(i).rowIndex;
            }
            return;
        }

        // Any non-row child is rejected here, which keeps the getRow casts valid.
        throw new RuntimeException("Can only add <tr> nodes to a table");
    }

    /**
     * Removes the row, then decrements the rowIndex of each row that shifted down.
     */
    public final void removeChildAt(int index) {
        this.children.removeElementAt(index);
        for (int i = index, length = this.children.size(); i < length; ++i) {
            --this.getRow(i).rowIndex;
        }
    }
    private TableRowElement getRow(int index) {
        return ((TableRowElement) this.children.elementAt(index));
    }

    protected final StyleDeclaration getDefaultStyle() {
        return Constants.tableStyle;
    }

    protected final void paintPositioned(Graphics g, int flags) {
    }

    /** Table layout algorithm. */
    public final void render(LineLayout lines, boolean constrained) {
        // A missing or AUTO width or height means the table is not size-constrained in that
        // direction.
        final Dimension requestedWidth = (Dimension) this.getAttribute(65577);
        final Dimension requestedHeight = (Dimension) this.getAttribute(65572);
        final LayoutBox2 layoutBox = this.getLayout();
        final boolean collapseBorder = "collapse".equals(this.getAttribute(196615));

        final boolean isFixedWidth = requestedWidth != null && requestedWidth != Constants.AUTO;
        final int row_count = this.children.size();

        // The first algorithm step is to calculate the amount of columns in the table.
        // Cells spanning several rows also count towards the columns of the following rows.
        int max_column_count = 0;
        {
            // Each row's count adds its own cells' colSpan plus colSpan from cells above whose
            // rowSpan reaches it. A 2x2 cell in row 0 plus one more cell gives row 0 three
            // columns, and row 1 starts at two before its own cells.
            final int[] column_count = new int[row_count];
            for (int row_index = 0; row_index < row_count; ++row_index) {
                final TableRowElement row = this.getRow(row_index);
                final int row_cell_count = row.getCells().size();
                for (int column_index = 0; column_index < row_cell_count; ++column_index) {
                    final TableCell cell = row.getCell(column_index);

                    // Row spans past the last row are clipped here and in every later span loop.
                    for (int x = 0; x < cell.rowSpan && row_index + x < row_count; ++x) {
                        column_count[row_index + x] += cell.colSpan;
                    }
                }
                if (column_count[row_index] > max_column_count) {
                    max_column_count = column_count[row_index];
                }
            }
        }
        final int column_count = max_column_count;

        // Collapsed borders use a spacing of -1, so each gap moves neighbouring cells one unit
        // closer instead of apart.
        final int HORIZONTAL_SPACING;
        if (collapseBorder == true) {
            HORIZONTAL_SPACING = -1;
        }
        else {
            HORIZONTAL_SPACING = ((Dimension) this.getAttribute(196616)).resolve(this);
        }

        final int VERTICAL_SPACING;
        if (collapseBorder == true) {
            VERTICAL_SPACING = -1;
        }
        else {
            VERTICAL_SPACING = ((Dimension) this.getAttribute(196617)).resolve(this);
        }

        // Variable 'remain' always contains the remaining un-allocated space.
        int remain;
        // remain starts as the available width minus column_count+1 gaps and the insets. For width
        // 200, spacing 2, three columns and insets 10, it is 200 - 8 - 10 = 182.
        if (isFixedWidth) {
            remain = this.width = requestedWidth.resolve(this.getContainingBox()) - HORIZONTAL_SPACING * (column_count + 1) - this.getHorizontalInsets();
        }
        else {
            remain = this.width = this.getContainingBox().resolve(this) - HORIZONTAL_SPACING * (column_count + 1) - this.getHorizontalInsets();
        }

        // The width is calculated by obtaining for each column the largest minimal width. Cells spanning
        // multiple columns are skipped and added to the spanning cell array.
        final int[] minimal_width = new int[column_count];
        final int[] column_width = new int[column_count];
        final Vector spanning_cells = new Vector();

        // Marks grid slots covered by an earlier cell's row or column span, leaving out the cell's
        // own origin slot, so later cells can skip them.
        final boolean[][] occupied = new boolean[row_count][column_count];

        for (int row_index = 0; row_index < row_count; ++row_index) {
            final TableRowElement row = this.getRow(row_index);
            final int cell_count = row.getCells().size();

            for (int cellcounter = 0, column_index = 0; cellcounter < cell_count; ++cellcounter) {
                final TableCell cell = row.getCell(cellcounter);

                // Moves past slots taken by spans from above, so the cell lands in its real grid
                // column.
                while (occupied[row_index][column_index] == true) {
                    ++column_index;
                }

                // Only single-column cells with a positive requested width set a column minimum,
                // which is that width plus the cell's measured extra width; spanning cells are
                // handled after all rows.
                if (cell.colSpan == 1) {
                    final int minimalWidth;
                    if ((minimalWidth = cell.getRequestedWidth()) > 0) {
                        minimal_width[column_index] = Math.max(minimal_width[column_index], minimalWidth + cell.measureWidth());
                    }
                }
                else {
                    // Entries hold the first column, the column after the last one, and the
                    // requested width.
                    spanning_cells.addElement(new int[]{column_index, column_index + cell.colSpan, cell.getRequestedWidth()});
                }

                for (int x = 0; x < cell.rowSpan && row_index + x < row_count; ++x) {
                    for (int y = 0; y < cell.colSpan && column_index + y < column_count; ++y) {
                        if (x > 0 || y > 0) {
                            occupied[row_index + x][column_index + y] = true;
                        }
                    }
                }

                column_index += cell.colSpan;
            }
        }

        // A spanning cell's shortfall is split evenly over its columns, and the division remainder
        // goes to the first column. With minimums 30 and 40, spacing 2 and a request of 81, size
        // is 72; each column gets +4 and the first gets +1 more.
        for (int index = 0, l = spanning_cells.size(); index < l; ++index) {
            final int[] minimal = (int[]) spanning_cells.elementAt(index);

            int size = 0;
            for (int column_index = minimal[0]; column_index < minimal[1] && column_index < column_count; ++column_index) {
                size += minimal_width[column_index] + HORIZONTAL_SPACING;
            }
            size -= HORIZONTAL_SPACING;
            if (minimal[2] > size) {
                final int proportional = (minimal[2] - size) / (minimal[1] - minimal[0]);
                for (int column_index = minimal[0]; column_index < minimal[1] && column_index < column_count; ++column_index) {
                    minimal_width[column_index] += proportional;
                }
                minimal_width[minimal[0]] += (minimal[2] - size) % (minimal[1] - minimal[0]);
            }
        }

        // Columns with a minimum are fixed at it, counted, and subtracted from remain; the others
        // stay flexible.
        int num_min_cols = 0;
        for (int index = 0; index < minimal_width.length; ++index) {
            if (minimal_width[index] > 0) {
                remain -= minimal_width[index];
                column_width[index] = minimal_width[index];
                ++num_min_cols;
            }
        }

        int minsplit = 0;
        int minextr = 0;

        // When the minimums overrun the space, minsplit is how much each fixed column shrinks to
        // free minColumnWidth for every flexible column. The first minextr fixed columns shrink
        // one more. With remain -20, two fixed columns and one flexible column, the shrink is (20
        // + 10) / 2 = 15 each.
        if (remain < 0) {
            minsplit = (-remain + (column_count - num_min_cols) * minColumnWidth) / num_min_cols;
            minextr = (-remain + (column_count - num_min_cols) * minColumnWidth) % num_min_cols;
        }

        // Flexible columns share remain equally, never below minColumnWidth, and the first one
        // also takes the division remainder. With remain 100 and three flexible columns, the
        // widths are 34, 33 and 33.
        boolean fst_flexible = false;
        int columnwidth = 0;
        if (column_count > num_min_cols) {
            columnwidth = remain / (column_count - num_min_cols);
        }
        columnwidth = Math.max(minColumnWidth, columnwidth);
        int counter = 0;
        for (int index = 0; index < minimal_width.length; ++index) {
            if (minimal_width[index] <= 0) {
                column_width[index] = columnwidth;
                if (fst_flexible == false) {
                    column_width[index] += remain % (column_count - num_min_cols);
                    fst_flexible = true;
                }
            }
            else {
                column_width[index] -= counter < minextr ? minsplit + 1 : minsplit;
                ++counter;
            }
        }

        final int contentX = this.getContentX();
        final int contentY = this.getContentY();
        int posX = HORIZONTAL_SPACING;

        // column_right holds, per column, the right edge that spanning cells ending there need;
        // row_subcounter is each row's next unplaced cell.
        final int[] row_height = new int[row_count];
        final int[] column_right = new int[column_count];
        final int[] row_subcounter = new int[row_count];

        // The vector is reused for row spans, stored as first row, row after the last, and height.
        spanning_cells.removeAllElements();
        // Second pass, column by column: each row's next cell is placed at the first free slot,
        // laid out at the tentative width, and measured. The measurements replace the column
        // widths.
        for (int column_index = 0; column_index < column_count; ++column_index) {
            int maxwidth = 0;

            for (int row_index = 0; row_index < row_count; ++row_index) {
                final TableRowElement row = this.getRow(row_index);
                final int cellcounter = row_subcounter[row_index];

                if (occupied[row_index][column_index] == false && cellcounter < row.getCells().size()) {
                    final TableCell cell = row.getCell(cellcounter);
                    int cell_width = 0;
                    // The layout is marked fixed only when every spanned column had a minimum
                    // width; a fixed-width table always lays out fixed.
                    boolean fixed = true;
                    for (int x = 0; x < cell.colSpan && column_index + x < column_count; ++x) {
                        cell_width += column_width[column_index + x] + HORIZONTAL_SPACING;
                        fixed &= minimal_width[column_index + x] > 0;
                    }

                    // The trailing gap is removed, so the cell gets its spanned columns plus only
                    // the gaps between them.
                    cell.layoutCell(cell_width - HORIZONTAL_SPACING, contentX, contentY, isFixedWidth != false ? true: fixed);

                    int height = cell.getContentHeight() + cell.getBottomMargin() + cell.getTopMargin();

                    if (cell.rowSpan == 1) {
                        row_height[row_index] = Math.max(row_height[row_index], height);
                    }
                    else {
                        spanning_cells.addElement(new int[]{row_index, row_index + cell.rowSpan, height});
                    }
                    final int width = cell.getContentWidth() + cell.marginOf(65579) + cell.marginOf(65580);
                    if (cell.colSpan == 1) {
                        maxwidth = Math.max(maxwidth, width);
                    }
                    else {
                        // A spanning cell's right edge, measured from its first column's left
                        // edge, is charged to its last column.
                        final int last_column = Math.min(column_index + cell.colSpan, column_count) - 1;
                        column_right[last_column] = Math.max(column_right[last_column], posX + width);
                    }

                    row_subcounter[row_index] += 1;
                }
            }

            // The column becomes wide enough for its widest single cell and for any spanning cell
            // ending here, plus one gap. With posX 2, maxwidth 40 and column_right 60, the width
            // is 60 - 2 + 2 = 60.
            if (posX + maxwidth < column_right[column_index]) {
                column_width[column_index] = column_right[column_index] - posX + HORIZONTAL_SPACING;
            }
            else {
                column_width[column_index] = maxwidth + HORIZONTAL_SPACING;
            }

            // posX is now the next column's left edge; widths from here on include their trailing
            // gap.
            posX += column_width[column_index];
        }

        int rightMargin = layoutBox.marginRight;
        int leftMargin = layoutBox.marginLeft;
        final Dimension marginLeft = this.getMarginLeft();
        final Dimension marginRight = this.getMarginRight();
        // posX is now the table's width: the sum of the final column widths
        final int extra = this.getContainingBox().resolve(this) - posX;

        // both margins are auto: center the table
        if (marginRight == Constants.AUTO && marginLeft == Constants.AUTO) {
            // Odd leftovers favour the right margin: extra 31 gives left 15 and right 16.
            leftMargin = extra/2;
            rightMargin = extra - leftMargin;
            this.setPosition(this.getX() + leftMargin, this.getY());
        }
        // only the left margin is auto: the table moves right
        else if (marginLeft == Constants.AUTO) {
            // The left margin takes all space not used by the right margin; it goes negative when
            // the table is wider than its container.
            leftMargin = extra - rightMargin;
            this.setPosition(this.getX() + leftMargin, this.getY());
        }
        // only the right margin is auto: the table stays
        else if (marginRight == Constants.AUTO) {
            rightMargin = extra - leftMargin;
        }

        // Margins are stored back even when neither is auto, where they keep their previous
        // values.
        layoutBox.marginRight = rightMargin;
        layoutBox.marginLeft = leftMargin;

        // the content origin may have moved with the margins
        final int cellOriginX = this.getContentX();
        // Row-spanning heights are spread like spanning widths, with the remainder added to the
        // first spanned row.
        for (int index = 0, l = spanning_cells.size(); index < l; ++index) {
            final int[] dim = (int[]) spanning_cells.elementAt(index);

            int rsum = 0;
            for (int x = dim[0]; x < dim[1] && x < row_count; ++x) {
                rsum += row_height[x] + VERTICAL_SPACING;
            }
            rsum -= VERTICAL_SPACING;
            if (dim[2] > rsum) {
                final int proportional = (dim[2] - rsum) / (dim[1] - dim[0]);
                for (int x = dim[0]; x < dim[1] && x < row_count; ++x) {
                    row_height[x] += proportional;
                }
                row_height[dim[0]] += (dim[2] - rsum) % (dim[1] - dim[0]);
            }
        }

        // Extra requested height is spread over all rows, one more unit each to the first rows.
        // For req 100, hsum 91 and four rows, row 0 gets +3 and the rest +2.
        if (requestedHeight != null && requestedHeight != Constants.AUTO) {
            final int req = requestedHeight.resolve(this.getContainingBox());
            int hsum = VERTICAL_SPACING;
            for (int x = 0; x < row_count; ++x) {
                hsum += row_height[x] + VERTICAL_SPACING;
            }
            if (req > hsum && row_count > 0) {
                final int proportional = (req - hsum) / (row_count);
                final int remainder = (req - hsum) % (row_count);
                for (int x = 0; x < row_count; ++x) {
                    row_height[x] += proportional + (x < remainder ? 1 : 0);
                }
            }
        }

        // The last iteration, here the layout is recalculated by using the actual x,y locations.
        int rowcounter = VERTICAL_SPACING;
        // Final pass: each cell is moved to its real position, with its box built from the settled
        // column widths and row heights.
        for (int row_index = 0; row_index < row_count; ++row_index) {
            final TableRowElement row = this.getRow(row_index);
            final int cell_count = row.getCells().size();
            int colcounter = HORIZONTAL_SPACING;
            int column_index = 0;

            for (int cell_index = 0; cell_index < cell_count; ++cell_index, ++column_index) {
                // Occupied slots are skipped, and their widths are added to colcounter so later
                // cells stay aligned.
                while (occupied[row_index][column_index] == true) {
                    colcounter += column_width[column_index];
                    column_index += 1;
                }

                final TableCell cell = row.getCell(cell_index);
                final int left = cell.marginOf(65579), top = cell.getTopMargin(), bottom = cell.getBottomMargin(), right = cell.marginOf(65580);
                int width = 0;
                for (int x = 0; x < cell.colSpan && column_index + x < column_count; ++x) {
                    width += column_width[column_index + x];
                }

                // Column widths include a trailing gap, so one gap, the margins and the padding
                // are removed to get the content width.
                width = width - HORIZONTAL_SPACING - left - right - cell.getPaddingLeft() - cell.getPaddingRight();
                int height = 0;
                for (int x = 0; x < cell.rowSpan && row_index + x < row_count; ++x) {
                    height += row_height[row_index + x] + VERTICAL_SPACING;
                }
                // x starts from the content origin after the margin move; height covers all
                // spanned rows and their gaps, minus the last gap, margins and padding.
                cell.moveCell(cellOriginX + colcounter + left, contentY + rowcounter + top, width, height - VERTICAL_SPACING - top - bottom - cell.getPaddingTop() - cell.getPaddingBottom());
                colcounter += column_width[column_index];
            }
            rowcounter += row_height[row_index] + VERTICAL_SPACING;
        }

        // Final width is the leading gap plus every column width, since each already contains its
        // trailing gap; height is the row cursor, which ends after the last gap.
        int width = HORIZONTAL_SPACING;
        for (int x = 0; x < column_width.length; ++x) {
            width += column_width[x];
        }

        this.width = width;
        this.height = rowcounter;

        // Runs only after width and height hold their final values.
        this.finishLayout();
    }

    /**
     * rows is built from the child list itself, while cells is a row-major list gathered at the
     * time of the call; deleteRow and insertRow come back as bound functions that reach
     * invokeMethod.
     */
    public final ScriptValue getProperty(String name) {
        ScriptContext ctx = this.getScriptContext();

        if (ctx == null) {
            return null;
        }

        if (name.equals("rows")) {
            return NodeListFactory.create(ctx, this.children);
        }
        else if (name.equals("cells")) {
            final Vector value = new Vector();
            for (int row_index = 0, l = this.children.size(); row_index < l; ++row_index) {
                final TableRowElement row = this.getRow(row_index);
                final int cell_count = row.getCells().size();
                for (int column_index = 0; column_index < cell_count; ++column_index) {
                    value.addElement(row.getCell(column_index));
                }
            }

            return NodeListFactory.create(ctx, value);
        }
        else if (name.equals("deleteRow") || name.equals("insertRow")) {
            return new ScriptValue(ctx, new ScopedFunction(ctx, this, name));
        }

        return super.getProperty(name);
    }

    public final ScriptValue invoke(String name, Vector args) {
        return this.invokeMethod(name, args);
    }

    /**
     * Returns null without a script context, and names it does not handle go to the superclass.
     */
    public final ScriptValue invokeMethod(String name, Vector args) {
        final ScriptContext ctx = this.getScriptContext();

        if (ctx == null) {
            return null;
        }

        if (name == null || name.length() == 0) {
            ctx.throwError("Error", "Invalid arguments.");
        }

        if (name.equals("insertRow")) {
            if (args == null || args.size() != 1) {
                ctx.throwError("Error", "Invalid arguments.");
            }

            int row_index = 0;

            ScriptValue arg;
            // An argument of type 1 appends the row at the end; a number gives the position,
            // truncated.
            if ((arg = (ScriptValue)args.elementAt(0)).getType() == 1) {
                row_index = this.children.size();
            }
            else if (arg.getType() == ScriptValue.NUMBER) {
                row_index = (int)arg.toNumberValue().getNumber();
            }
            else {
                ctx.throwError("Error", "Object expected.");
            }

            // insertRow accepts an index equal to the row count, which appends, while deleteRow
            // needs one below it.
            if (row_index < 0 || row_index > this.children.size()) {
                ctx.throwError("Error", "Invalid arguments.");
                return ctx.NULL;
            }

            // The new empty row goes through insertChild so later rows are renumbered before the
            // redraw request.
            final TableRowElement row = new TableRowElement();
            this.insertChild(row, row_index);
            this.invalidate();

            return ctx.wrap(row);
        }
        else if (name.equals("deleteRow")) {
            if (args == null || args.size() != 1) {
                ctx.throwError("Error", "Invalid arguments.");
            }

            int row_index = 0;
            ScriptValue arg;

            if ((arg = (ScriptValue)args.elementAt(0)).getType() == ScriptValue.NUMBER) {
                row_index = (int)arg.toNumberValue().getNumber();
            }
            else {
                ctx.throwError("Error", "Object expected.");
            }

            if (row_index < 0 || row_index >= this.children.size()) {
                ctx.throwError("Error", "Invalid arguments.");
                return ctx.NULL;
            }

            // Removal renumbers the rows after it before the table is invalidated.
            this.removeChildAt(row_index);
            this.invalidate();

            return ctx.NULL;
        }

        return super.invokeMethod(name, args);
    }
}
