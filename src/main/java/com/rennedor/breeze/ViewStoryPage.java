/*
 * Builds the story-viewing page as an in-memory element tree with its styles worked out in
 * advance, and hands six script names to the ScriptContext it creates. createDocument first calls
 * initStyles, which fills two inherited arrays with selector-keyed style rules: 32 ordinary rules
 * go into hiddenChildren and 6 focus rules go into children. It then attaches the page header,
 * three fixed headers, previous/next bars, the story container, a hidden menu, a message box, an
 * ad popup and a two-key soft key bar. Each inline style repeats the values of its matching rule,
 * so a rule and its inline copies must be edited together. setDocument separately registers
 * script-facing class names and five numbered names on a context it is given.
 */
package com.rennedor.breeze;

import unnamed.ApplicationInfo;
import unnamed.BreakElement;
import unnamed.BrowseBridge;
import unnamed.Button;
import unnamed.Button2;
import unnamed.ButtonElement;
import unnamed.CanvasBase;
import unnamed.Color;
import unnamed.Constants;
import unnamed.DialPlugin;
import unnamed.EventNode;
import unnamed.JsonBridge;
import unnamed.ScriptContext;
import unnamed.Listener;
import unnamed.LocalStore;
import unnamed.Node;
import unnamed.ParagraphBox;
import unnamed.ParentElement;
import unnamed.Selector;
import unnamed.SoftKeyBar;
import unnamed.StyleDeclaration;
import unnamed.TextNode;

public final class ViewStoryPage extends EventNode
{
    /**
     * Passed whole to ScriptContext.create in createDocument; the order of the six names is kept
     * as written.
     */
    private static String scriptNames[] = { "CJsScript", "globals", "analytics", "viewstory", "ads", "utils" };

    /**
     * The only setup done at construction is naming the page; all elements and styles are built
     * later, in createDocument.
     */
    public ViewStoryPage()
    {
        // This is the page name the instance carries. Other pages are presumably told apart by
        // this string, so it must stay unique among them.
        setName("viewstory.html");
    }

    /**
     * Builds every element of the page in document order and attaches each one as it is finished.
     * The local variable style is reassigned for each block, and every finished declaration stays
     * owned by the element it was passed to. Each block follows the same pattern: fill a
     * StyleDeclaration, construct the element with it, set class, id and handler names, attach it,
     * then call propagateFlag on it. Returns the ScriptContext created from scriptNames.
     */
    public final ScriptContext createDocument()
    {
        ParentElement parent = null; // for holding elements as they are being constructed
        Node node = null; // for holding buttons and other leaf elements

        // Runs before ScriptContext.create receives this, so hiddenChildren and children already
        // hold the full rule arrays when the context is made.
        initStyles();
        // Ties the six script names to this page object.
        ScriptContext document = ScriptContext.create(scriptNames, this);
        // body
        StyleDeclaration style = new StyleDeclaration();
        // Body values under tag 17 repeat, entry for entry, those of the body rule stored last in
        // initStyles (styles[31]). Change both together or the two copies will drift apart.
        style.setLength((short) 17, 65578, 0, 0);
        style.setLength((short) 17, 65580, 0, 0);
        style.setValue((short) 17, 16, new Color(16777215));
        style.setLength((short) 17, 65579, 0, 0);
        style.setLength((short) 17, 65581, 0, 0);
        style.setValue((short) 17, 196608, "times");
        style.setValue((short) 17, 131082, new Color(139));
        // context is not a local variable here; it is a member inherited from EventNode and serves
        // as the root that every top-level block below is added to with addChild.
        context.setStyle(style);
        context.setNodeCount(61);
        context.setInitialCapacity(21);
        context.setTagName("body");
        // The load handler is given only as the name body_onload. No method of that name exists in
        // this class, so renaming it here breaks the link to the script function.
        context.setProperty("onload", "body_onload");
        // page header
        style = new StyleDeclaration();
        // Values under 387 copy the pageheader class rule (styles[8]) exactly, including the same
        // background image, padding lengths and text colour.
        style.setValue((short) 387, 20, "repeat-x");
        style.setValue((short) 387, 17, "/res/headerbg.png");
        style.setLength((short) 387, 65584, 0, 5);
        style.setValue((short) 387, 196611, "bold");
        style.setLength((short) 387, 65582, 0, 5);
        style.setLength((short) 387, 18, 10, 0);
        style.setValue((short) 387, 131082, new Color(16711680));
        style.setLength((short) 387, 19, 11, 50);
        style.setValue((short) 387, 16, new Color(0));
        style.setLength((short) 387, 65583, 0, 5);
        style.setLength((short) 387, 65585, 0, 5);
        style.setLength((short) 387, 65577, 10, 100);
        // Entries under -32768 repeat values already set on an enclosing element; here the font
        // value comes from the body. The same pattern recurs in every block below: the element's
        // own values under its tag, and the values it shares with an ancestor under -32768.
        style.setValue((short) -32768, 196608, "times");
        parent = new ParentElement(style);
        parent.setInitialCapacity(1);
        parent.setClassName("pageheader");
        // Attach before propagateFlag; every block in this method keeps that order, element first
        // added to its parent, then flagged.
        context.addChild(parent);
        parent.propagateFlag((short) 0);
        // The text node is given the same declaration object as its header, not a copy, so both
        // share one set of values.
        TextNode text = new TextNode("Rink Report", style);
        parent.appendChild(text);
        text.propagateFlag((short) 0);
        // article title
        style = new StyleDeclaration();
        // Identical to the page header block except for the 131082 colour, which matches the
        // fixedheader rule (styles[9]) rather than the pageheader rule.
        style.setValue((short) 371, 20, "repeat-x");
        style.setValue((short) 371, 17, "/res/headerbg.png");
        style.setLength((short) 371, 65584, 0, 5);
        style.setValue((short) 371, 196611, "bold");
        style.setLength((short) 371, 65582, 0, 5);
        style.setLength((short) 371, 18, 10, 0);
        style.setValue((short) 371, 131082, new Color(16777215));
        style.setLength((short) 371, 19, 11, 50);
        style.setValue((short) 371, 16, new Color(0));
        style.setLength((short) 371, 65583, 0, 5);
        style.setLength((short) 371, 65585, 0, 5);
        style.setLength((short) 371, 65577, 10, 100);
        style.setValue((short) -32768, 196608, "times");
        parent = new ParentElement(style);
        parent.setInitialCapacity(1);
        parent.setClassName("fixedheader");
        // The three fixed headers share class and style; only the ids articletitle, articleauthor
        // and articletime tell them apart, so code that finds them by id depends on these strings.
        parent.setElementId("articletitle");
        context.addChild(parent);
        parent.propagateFlag((short) 0);
        // The title header starts with the placeholder text Article; the author and time headers
        // that follow are built with no child at all.
        text = new TextNode("Article", style);
        parent.appendChild(text);
        text.propagateFlag((short) 0);
        // article author
        style = new StyleDeclaration();
        // Same declaration values as the title header, built as a fresh object because each
        // element holds its own declaration.
        style.setValue((short) 371, 20, "repeat-x");
        style.setValue((short) 371, 17, "/res/headerbg.png");
        style.setLength((short) 371, 65584, 0, 5);
        style.setValue((short) 371, 196611, "bold");
        style.setLength((short) 371, 65582, 0, 5);
        style.setLength((short) 371, 18, 10, 0);
        style.setValue((short) 371, 131082, new Color(16777215));
        style.setLength((short) 371, 19, 11, 50);
        style.setValue((short) 371, 16, new Color(0));
        style.setLength((short) 371, 65583, 0, 5);
        style.setLength((short) 371, 65585, 0, 5);
        style.setLength((short) 371, 65577, 10, 100);
        style.setValue((short) -32768, 196608, "times");
        // Unlike the title header, this one gets no setInitialCapacity call and no text child; it
        // starts empty.
        parent = new ParentElement(style);
        parent.setClassName("fixedheader");
        parent.setElementId("articleauthor");
        context.addChild(parent);
        parent.propagateFlag((short) 0);
        // article time
        style = new StyleDeclaration();
        // Third copy of the fixed header values, for the element with id articletime; it too
        // starts with no child.
        style.setValue((short) 371, 20, "repeat-x");
        style.setValue((short) 371, 17, "/res/headerbg.png");
        style.setLength((short) 371, 65584, 0, 5);
        style.setValue((short) 371, 196611, "bold");
        style.setLength((short) 371, 65582, 0, 5);
        style.setLength((short) 371, 18, 10, 0);
        style.setValue((short) 371, 131082, new Color(16777215));
        style.setLength((short) 371, 19, 11, 50);
        style.setValue((short) 371, 16, new Color(0));
        style.setLength((short) 371, 65583, 0, 5);
        style.setLength((short) 371, 65585, 0, 5);
        style.setLength((short) 371, 65577, 10, 100);
        style.setValue((short) -32768, 196608, "times");
        parent = new ParentElement(style);
        parent.setClassName("fixedheader");
        parent.setElementId("articletime");
        context.addChild(parent);
        parent.propagateFlag((short) 0);
        // previous page bar
        style = new StyleDeclaration();
        // Entries under 16384 match no rule in initStyles, since no rule there targets the id
        // prev; these values exist only inline. The two -32768 entries carry the body font and
        // body 131082 colour down to this bar.
        style.setValue((short) 16384, 65570, "none");
        style.setValue((short) 16384, 131084, "center");
        style.setValue((short) -32768, 196608, "times");
        style.setValue((short) -32768, 131082, new Color(139));
        parent = new ParentElement(style);
        // Only one child, the Previous Page button, is appended below, although the capacity
        // passed here is 3.
        parent.setInitialCapacity(3);
        parent.setElementId("prev");
        context.addChild(parent);
        parent.propagateFlag((short) 0);
        style = new StyleDeclaration();
        // Values under 83 copy the fullpagebutton input rule (styles[27]). The -32768 centring
        // value repeats the 131084 value that the enclosing prev bar sets under 16384.
        style.setValue((short) 83, 20, "repeat-x");
        style.setValue((short) 83, 196609, "small");
        style.setValue((short) 83, 17, "/res/button.png");
        style.setLength((short) 83, 65584, 0, 5);
        style.setLength((short) 83, 65582, 0, 5);
        style.setLength((short) 83, 18, 10, 0);
        style.setValue((short) 83, 131082, new Color(0));
        style.setLength((short) 83, 19, 11, 50);
        style.setValue((short) 83, 16, new Color(16777215));
        style.setLength((short) 83, 65583, 0, 5);
        style.setLength((short) 83, 65585, 0, 5);
        style.setLength((short) 83, 65577, 10, 90);
        style.setValue((short) -32768, 131084, "center");
        style.setValue((short) -32768, 196608, "times");
        // A Button is built here, while the menu entries further down use ButtonElement, so the
        // two kinds of button stay separate types.
        node = new Button("button", "Previous Page..", style);
        // These two focus values repeat the focused fullpagebutton rule (children[5]): the
        // menuover image and the 131082 colour.
        node.setFocusValue(17, "/res/menuover.png");
        node.setFocusValue(131082, new Color(16777215));
        node.setClassName("fullpagebutton");
        node.setElementId("prevbutton");
        // Click handling is bound by the name u7_input1_onclick only; the next button uses
        // u7_input2_onclick.
        node.setProperty("onclick", "u7_input1_onclick");
        parent.appendChild(node);
        node.propagateFlag((short) 0);
        // article text
        style = new StyleDeclaration();
        // Values under 323 copy the articletext rule (styles[12]). The -32768 font entry is placed
        // between them here, and the order of setValue calls does not change which key each value
        // sits under.
        style.setValue((short) 323, 196609, "small");
        style.setValue((short) 323, 16, new Color(16777215));
        style.setLength((short) 323, 65583, 0, 3);
        style.setLength((short) 323, 65585, 0, 3);
        style.setLength((short) 323, 65584, 0, 3);
        style.setLength((short) 323, 65582, 0, 3);
        style.setValue((short) -32768, 196608, "times");
        style.setValue((short) 323, 131082, new Color(0));
        parent = new ParentElement(style);
        parent.setInitialCapacity(3);
        parent.setClassName("articletext");
        parent.setElementId("story");
        context.addChild(parent);
        parent.propagateFlag((short) 0);
        style = new StyleDeclaration();
        style.setValue((short) -32768, 196609, "small");
        style.setValue((short) -32768, 196608, "times");
        style.setValue((short) -32768, 131082, new Color(0));
        // ParagraphBox is stored in a ParentElement variable so that the same variable can later
        // hold a plain ParentElement in the ad popup block.
        ParentElement box = new ParagraphBox(false, style);
        parent.appendChild(box);
        box.propagateFlag((short) 0);
        // This apology text is the only content the story container receives while the page is
        // built.
        text = new TextNode("We apologize but the article you are looking for can not be found.", style);
        box.appendChild(text);
        text.propagateFlag((short) 0);
        // next page bar
        style = new StyleDeclaration();
        // Mirror image of the previous page bar, with the same 16384-only values and inherited
        // body entries, under the id next.
        style.setValue((short) 16384, 65570, "none");
        style.setValue((short) 16384, 131084, "center");
        style.setValue((short) -32768, 196608, "times");
        style.setValue((short) -32768, 131082, new Color(139));
        parent = new ParentElement(style);
        parent.setInitialCapacity(3);
        parent.setElementId("next");
        context.addChild(parent);
        parent.propagateFlag((short) 0);
        style = new StyleDeclaration();
        style.setValue((short) 83, 20, "repeat-x");
        style.setValue((short) 83, 196609, "small");
        style.setValue((short) 83, 17, "/res/button.png");
        style.setLength((short) 83, 65584, 0, 5);
        style.setLength((short) 83, 65582, 0, 5);
        style.setLength((short) 83, 18, 10, 0);
        style.setValue((short) 83, 131082, new Color(0));
        style.setLength((short) 83, 19, 11, 50);
        style.setValue((short) 83, 16, new Color(16777215));
        style.setLength((short) 83, 65583, 0, 5);
        style.setLength((short) 83, 65585, 0, 5);
        style.setLength((short) 83, 65577, 10, 90);
        style.setValue((short) -32768, 131084, "center");
        style.setValue((short) -32768, 196608, "times");
        // Same style values as the previous button; only the label, the id nextbutton and the
        // handler name differ.
        node = new Button("button", "Next Page..", style);
        node.setFocusValue(17, "/res/menuover.png");
        node.setFocusValue(131082, new Color(16777215));
        node.setClassName("fullpagebutton");
        node.setElementId("nextbutton");
        node.setProperty("onclick", "u7_input2_onclick");
        parent.appendChild(node);
        node.propagateFlag((short) 0);
        // menu
        style = new StyleDeclaration();
        // The 16384 hidden value again matches no rule in initStyles; the 34 entries copy the menu
        // class rule (styles[30]). Everything inside this container is therefore built hidden.
        style.setValue((short) 16384, 196622, "hidden");
        style.setValue((short) 34, 196609, "small");
        style.setLength((short) 34, 65590, 0, 0);
        style.setValue((short) 34, 65589, "fixed");
        style.setValue((short) -32768, 196608, "times");
        style.setValue((short) -32768, 131082, new Color(139));
        style.setLength((short) 34, 65586, 0, 0);
        parent = new ParentElement(style);
        // Eleven children are appended below: six buttons, with a one-space text node between each
        // pair.
        parent.setInitialCapacity(13);
        parent.setClassName("menu");
        parent.setElementId("menu");
        context.addChild(parent);
        parent.propagateFlag((short) 0);
        style = new StyleDeclaration();
        // Values under 105 copy the rule for a button inside a menu (styles[26]). The -32768
        // entries bring the small size from the menu rule, hidden from the menu's own 16384 value,
        // and the body font.
        style.setValue((short) 105, 20, "repeat-x");
        style.setValue((short) -32768, 196609, "small");
        style.setValue((short) 105, 17, "/res/headerbg.png");
        style.setLength((short) 105, 65584, 0, 2);
        style.setValue((short) 105, 28, "none");
        style.setLength((short) 105, 18, 10, 0);
        style.setLength((short) 105, 65582, 0, 2);
        style.setValue((short) 105, 22, "none");
        style.setValue((short) 105, 131082, new Color(16777215));
        style.setLength((short) 105, 19, 11, 50);
        style.setValue((short) -32768, 196622, "hidden");
        style.setLength((short) 105, 65578, 0, 2);
        style.setValue((short) 105, 16, new Color(0));
        style.setLength((short) 105, 65583, 0, 2);
        style.setValue((short) 105, 25, "none");
        style.setLength((short) 105, 65585, 0, 2);
        style.setValue((short) 105, 31, "none");
        style.setLength((short) 105, 65577, 10, 100);
        style.setValue((short) -32768, 196608, "times");
        // The first menu entry is the only one besides Exit that carries an id and focus and blur
        // handlers. The ids firstmenu and lastmenu mark the two ends of the menu.
        node = new ButtonElement("button", "Back", style);
        node.setFocusValue(17, "/res/menuover.png");
        node.setElementId("firstmenu");
        node.setProperty("onfocus", "u7_button1_onfocus");
        node.setProperty("onclick", "u7_button1_onclick");
        node.setProperty("onblur", "u7_button1_onblur");
        parent.appendChild(node);
        node.propagateFlag((short) 0);
        // A single-space text node spaces the buttons apart. It reuses the preceding button's
        // declaration object, so any later change to that object affects both.
        text = new TextNode(" ", style);
        parent.appendChild(text);
        text.propagateFlag((short) 0);
        style = new StyleDeclaration();
        style.setValue((short) 105, 20, "repeat-x");
        style.setValue((short) -32768, 196609, "small");
        style.setValue((short) 105, 17, "/res/headerbg.png");
        style.setLength((short) 105, 65584, 0, 2);
        style.setValue((short) 105, 28, "none");
        style.setLength((short) 105, 18, 10, 0);
        style.setLength((short) 105, 65582, 0, 2);
        style.setValue((short) 105, 22, "none");
        style.setValue((short) 105, 131082, new Color(16777215));
        style.setLength((short) 105, 19, 11, 50);
        style.setValue((short) -32768, 196622, "hidden");
        style.setLength((short) 105, 65578, 0, 2);
        style.setValue((short) 105, 16, new Color(0));
        style.setLength((short) 105, 65583, 0, 2);
        style.setValue((short) 105, 25, "none");
        style.setLength((short) 105, 65585, 0, 2);
        style.setValue((short) 105, 31, "none");
        style.setLength((short) 105, 65577, 10, 100);
        style.setValue((short) -32768, 196608, "times");
        // Middle entries set only a click handler, with no id and no focus or blur handlers.
        node = new ButtonElement("button", "News", style);
        node.setFocusValue(17, "/res/menuover.png");
        node.setProperty("onclick", "u7_button2_onclick");
        parent.appendChild(node);
        node.propagateFlag((short) 0);
        text = new TextNode(" ", style);
        parent.appendChild(text);
        text.propagateFlag((short) 0);
        style = new StyleDeclaration();
        style.setValue((short) 105, 20, "repeat-x");
        style.setValue((short) -32768, 196609, "small");
        style.setValue((short) 105, 17, "/res/headerbg.png");
        style.setLength((short) 105, 65584, 0, 2);
        style.setValue((short) 105, 28, "none");
        style.setLength((short) 105, 18, 10, 0);
        style.setLength((short) 105, 65582, 0, 2);
        style.setValue((short) 105, 22, "none");
        style.setValue((short) 105, 131082, new Color(16777215));
        style.setLength((short) 105, 19, 11, 50);
        style.setValue((short) -32768, 196622, "hidden");
        style.setLength((short) 105, 65578, 0, 2);
        style.setValue((short) 105, 16, new Color(0));
        style.setLength((short) 105, 65583, 0, 2);
        style.setValue((short) 105, 25, "none");
        style.setLength((short) 105, 65585, 0, 2);
        style.setValue((short) 105, 31, "none");
        style.setLength((short) 105, 65577, 10, 100);
        style.setValue((short) -32768, 196608, "times");
        // Third menu entry, built the same way as News, with its own copy of the style values.
        node = new ButtonElement("button", "Scores", style);
        node.setFocusValue(17, "/res/menuover.png");
        node.setProperty("onclick", "u7_button3_onclick");
        parent.appendChild(node);
        node.propagateFlag((short) 0);
        text = new TextNode(" ", style);
        parent.appendChild(text);
        text.propagateFlag((short) 0);
        style = new StyleDeclaration();
        style.setValue((short) 105, 20, "repeat-x");
        style.setValue((short) -32768, 196609, "small");
        style.setValue((short) 105, 17, "/res/headerbg.png");
        style.setLength((short) 105, 65584, 0, 2);
        style.setValue((short) 105, 28, "none");
        style.setLength((short) 105, 18, 10, 0);
        style.setLength((short) 105, 65582, 0, 2);
        style.setValue((short) 105, 22, "none");
        style.setValue((short) 105, 131082, new Color(16777215));
        style.setLength((short) 105, 19, 11, 50);
        style.setValue((short) -32768, 196622, "hidden");
        style.setLength((short) 105, 65578, 0, 2);
        style.setValue((short) 105, 16, new Color(0));
        style.setLength((short) 105, 65583, 0, 2);
        style.setValue((short) 105, 25, "none");
        style.setLength((short) 105, 65585, 0, 2);
        style.setValue((short) 105, 31, "none");
        style.setLength((short) 105, 65577, 10, 100);
        style.setValue((short) -32768, 196608, "times");
        // Fourth menu entry; its only differences from the others are its label and handler name.
        node = new ButtonElement("button", "About", style);
        node.setFocusValue(17, "/res/menuover.png");
        node.setProperty("onclick", "u7_button4_onclick");
        parent.appendChild(node);
        node.propagateFlag((short) 0);
        text = new TextNode(" ", style);
        parent.appendChild(text);
        text.propagateFlag((short) 0);
        style = new StyleDeclaration();
        style.setValue((short) 105, 20, "repeat-x");
        style.setValue((short) -32768, 196609, "small");
        style.setValue((short) 105, 17, "/res/headerbg.png");
        style.setLength((short) 105, 65584, 0, 2);
        style.setValue((short) 105, 28, "none");
        style.setLength((short) 105, 18, 10, 0);
        style.setLength((short) 105, 65582, 0, 2);
        style.setValue((short) 105, 22, "none");
        style.setValue((short) 105, 131082, new Color(16777215));
        style.setLength((short) 105, 19, 11, 50);
        style.setValue((short) -32768, 196622, "hidden");
        style.setLength((short) 105, 65578, 0, 2);
        style.setValue((short) 105, 16, new Color(0));
        style.setLength((short) 105, 65583, 0, 2);
        style.setValue((short) 105, 25, "none");
        style.setLength((short) 105, 65585, 0, 2);
        style.setValue((short) 105, 31, "none");
        style.setLength((short) 105, 65577, 10, 100);
        style.setValue((short) -32768, 196608, "times");
        // Fifth menu entry. After it comes the last spacer, so Exit ends the menu with no spacer
        // following it.
        node = new ButtonElement("button", "Help", style);
        node.setFocusValue(17, "/res/menuover.png");
        node.setProperty("onclick", "u7_button5_onclick");
        parent.appendChild(node);
        node.propagateFlag((short) 0);
        text = new TextNode(" ", style);
        parent.appendChild(text);
        text.propagateFlag((short) 0);
        style = new StyleDeclaration();
        style.setValue((short) 105, 20, "repeat-x");
        style.setValue((short) -32768, 196609, "small");
        style.setValue((short) 105, 17, "/res/headerbg.png");
        style.setLength((short) 105, 65584, 0, 2);
        style.setValue((short) 105, 28, "none");
        style.setLength((short) 105, 18, 10, 0);
        style.setLength((short) 105, 65582, 0, 2);
        style.setValue((short) 105, 22, "none");
        style.setValue((short) 105, 131082, new Color(16777215));
        style.setLength((short) 105, 19, 11, 50);
        style.setValue((short) -32768, 196622, "hidden");
        style.setLength((short) 105, 65578, 0, 2);
        style.setValue((short) 105, 16, new Color(0));
        style.setLength((short) 105, 65583, 0, 2);
        style.setValue((short) 105, 25, "none");
        style.setLength((short) 105, 65585, 0, 2);
        style.setValue((short) 105, 31, "none");
        style.setLength((short) 105, 65577, 10, 100);
        style.setValue((short) -32768, 196608, "times");
        // Last menu entry. It mirrors the first in having an id (lastmenu) and focus and blur
        // handlers, and no spacer text node follows it.
        node = new ButtonElement("button", "Exit", style);
        node.setFocusValue(17, "/res/menuover.png");
        node.setElementId("lastmenu");
        node.setProperty("onfocus", "u7_button6_onfocus");
        node.setProperty("onclick", "u7_button6_onclick");
        node.setProperty("onblur", "u7_button6_onblur");
        parent.appendChild(node);
        node.propagateFlag((short) 0);
        // message box
        style = new StyleDeclaration();
        // Values under 453 copy the messageBox id rule (styles[4]), including the hidden value, so
        // the box is built hidden.
        style.setLength((short) 453, 65568, 0, 2);
        style.setValue((short) 453, 27, new Color(13421772));
        style.setLength((short) 453, 65559, 0, 2);
        style.setValue((short) 453, 22, "solid");
        style.setValue((short) 453, 30, new Color(13421772));
        style.setValue((short) 453, 196622, "hidden");
        style.setValue((short) 453, 31, "solid");
        style.setValue((short) 453, 131084, "center");
        style.setValue((short) -32768, 196608, "times");
        style.setLength((short) 453, 65565, 0, 2);
        style.setValue((short) 453, 24, new Color(13421772));
        style.setLength((short) 453, 65591, 12, 20);
        style.setLength((short) 453, 65584, 0, 7);
        style.setValue((short) 453, 28, "solid");
        style.setValue((short) 453, 65589, "fixed");
        style.setLength((short) 453, 65582, 0, 7);
        style.setLength((short) 453, 65562, 0, 2);
        style.setValue((short) 453, 131082, new Color(0));
        // Constants.AUTO is used where the other length keys take explicit number pairs; the same
        // two keys get AUTO in the messageBox rule.
        style.setValue((short) 453, 65580, Constants.AUTO);
        style.setValue((short) 453, 16, new Color(16777113));
        style.setValue((short) 453, 25, "solid");
        style.setLength((short) 453, 65583, 0, 7);
        style.setValue((short) 453, 65579, Constants.AUTO);
        style.setLength((short) 453, 65585, 0, 7);
        style.setLength((short) 453, 65577, 10, 80);
        style.setValue((short) 453, 21, new Color(13421772));
        // The message box is attached with no children and no initial capacity.
        parent = new ParentElement(style);
        parent.setElementId("messageBox");
        context.addChild(parent);
        parent.propagateFlag((short) 0);
        // ad popup
        style = new StyleDeclaration();
        // Values under 517 copy the adpopup id rule (styles[0]), including the 65570 none value
        // that the prev and next bars also set.
        style.setLength((short) 517, 65568, 0, 2);
        style.setValue((short) 517, 65570, "none");
        style.setValue((short) 517, 27, new Color(0));
        style.setLength((short) 517, 65559, 0, 2);
        style.setValue((short) 517, 22, "solid");
        style.setValue((short) 517, 30, new Color(0));
        style.setValue((short) 517, 31, "solid");
        style.setValue((short) 517, 131084, "center");
        style.setValue((short) -32768, 196608, "times");
        style.setLength((short) 517, 65565, 0, 2);
        style.setValue((short) 517, 24, new Color(0));
        style.setLength((short) 517, 65590, 15, 10);
        style.setLength((short) 517, 65591, 12, 20);
        style.setValue((short) 517, 28, "solid");
        style.setLength((short) 517, 65584, 0, 1);
        style.setLength((short) 517, 65582, 0, 1);
        style.setValue((short) 517, 65589, "fixed");
        style.setLength((short) 517, 65562, 0, 2);
        style.setValue((short) 517, 131082, new Color(0));
        style.setValue((short) 517, 16, new Color(13813960));
        style.setLength((short) 517, 65583, 0, 1);
        style.setLength((short) 517, 65588, 14, 10);
        style.setValue((short) 517, 25, "solid");
        style.setLength((short) 517, 65585, 0, 1);
        style.setLength((short) 517, 65577, 10, 80);
        style.setValue((short) 517, 21, new Color(0));
        parent = new ParentElement(style);
        // Three children follow: the addetails paragraph, the empty adoptions container and a
        // break element.
        parent.setInitialCapacity(7);
        parent.setElementId("adpopup");
        context.addChild(parent);
        parent.propagateFlag((short) 0);
        style = new StyleDeclaration();
        style.setValue((short) -32768, 131084, "center");
        style.setValue((short) -32768, 196608, "times");
        style.setValue((short) -32768, 131082, new Color(0));
        // The paragraph, the options container and the break each get their own declaration
        // holding the popup's centring, the body font and the popup's 131082 colour under -32768.
        box = new ParagraphBox(false, style);
        box.setElementId("addetails");
        parent.appendChild(box);
        box.propagateFlag((short) 0);
        text = new TextNode("Learn more about this ad!", style);
        box.appendChild(text);
        text.propagateFlag((short) 0);
        style = new StyleDeclaration();
        style.setValue((short) -32768, 131084, "center");
        style.setValue((short) -32768, 196608, "times");
        style.setValue((short) -32768, 131082, new Color(0));
        // The same box variable now holds a plain ParentElement; adoptions is attached empty.
        box = new ParentElement(style);
        box.setElementId("adoptions");
        parent.appendChild(box);
        box.propagateFlag((short) 0);
        style = new StyleDeclaration();
        style.setValue((short) -32768, 131084, "center");
        style.setValue((short) -32768, 196608, "times");
        style.setValue((short) -32768, 131082, new Color(0));
        // The break is appended to the popup itself, after adoptions, not inside it.
        node = new BreakElement(style);
        parent.appendChild(node);
        node.propagateFlag((short) 0);
        // soft keys
        style = new StyleDeclaration();
        // Both values match the softkey class rule (styles[28]); the bar and each key get separate
        // declarations with these same two entries.
        style.setValue((short) 66, 16, new Color(16711680));
        style.setValue((short) 66, 131082, new Color(16777215));
        {
            // The soft key bar is not added to context; it is handed over through setManager, and
            // both keys are then placed into it by position.
            SoftKeyBar softKeyBar = new SoftKeyBar();
            setManager(softKeyBar);
            softKeyBar.setStyle(style);
            softKeyBar.propagateFlag((short) 0);
            // A fresh declaration per key, because each Button2 keeps the object it is given.
            style = new StyleDeclaration(); // for holding binding styles
            style.setValue((short) 66, 16, new Color(16711680));
            style.setValue((short) 66, 131082, new Color(16777215));
            {
                // The left soft key is labelled Back and bound by name to key0_onclick.
                Button2 softKey = new Button2("Back");
                softKey.setStyle(style);
                softKey.propagateFlag((short) 0);
                softKey.setProperty("onclick", "key0_onclick");
                softKeyBar.setSoftKey(softKey, CanvasBase.leftSoftKey);
            }
            style = new StyleDeclaration(); // for holding binding styles
            style.setValue((short) 66, 16, new Color(16711680));
            style.setValue((short) 66, 131082, new Color(16777215));
            {
                // The right soft key is labelled Menu and bound by name to key1_onclick.
                Button2 softKey = new Button2("Menu");
                softKey.setStyle(style);
                softKey.propagateFlag((short) 0);
                softKey.setProperty("onclick", "key1_onclick");
                softKeyBar.setSoftKey(softKey, CanvasBase.rightSoftKey);
            }
        }
        // This is the ScriptContext made from scriptNames; the elements built above were added to
        // the inherited context member.
        return document;
    }

    /**
     * Registers names on the given context in a fixed order: a null name first, then five
     * script-facing classes, then application info, then the names s1 to s5.
     */
    public final void setDocument(ScriptContext context)
    {
        // The null name is registered before any class, ahead of everything else this method
        // registers.
        context.registerName((String) null);
        // Each class is passed twice, taken from two separately made instances of the same type,
        // so both Class arguments are the same class. The string is the name the class is
        // registered under; CMDial maps to DialPlugin.
        context.registerClass("CMDial", new DialPlugin().getClass(), new DialPlugin().getClass());
        context.registerClass("CMLocalStore", new LocalStore().getClass(), new LocalStore().getClass());
        context.registerClass("CMBrowseUrl", new BrowseBridge().getClass(), new BrowseBridge().getClass());
        // CMXMLHttpRequest is registered to Listener, not to a class with a matching name.
        context.registerClass("CMXMLHttpRequest", new Listener().getClass(), new Listener().getClass());
        context.registerClass("CMJSON", new JsonBridge().getClass(), new JsonBridge().getClass());
        // The instance is made and dropped at once; registration goes through the static register
        // call on the next line.
        new ApplicationInfo();
        ApplicationInfo.register(context);
        // The bounds are inclusive, so i runs 1 to 5 and registers s1, s2, s3, s4 and s5, five
        // names in all.
        for (int i = 1; i <= 5; i++)
            context.registerName("s" + i);
    }

    /**
     * Builds every selector rule for the page and stores them in two inherited fields: 32 ordinary
     * rules in hiddenChildren and 6 focus rules in children. Every rule sets its values under tag
     * 16384. The last Selector argument counts down by slot: in each array, the value at index i
     * equals the array length minus i, so styles[0] here gets 32 and styles[31] gets 1. Keep that
     * pattern when adding or removing rules.
     */
    private void initStyles()
    {
        // Size must equal the number of rules filled below; slots 0 to 31 are each set once.
        StyleDeclaration styles[] = new StyleDeclaration[32];
        {
            StyleDeclaration style = new StyleDeclaration();
            // The Selector arguments used throughout are, in order: an id (adpopup), a class name,
            // a tag, a flag that is false here and true in the focus array, one unused argument,
            // an optional nested Selector, and the countdown number.
            style.setSelector(new Selector("adpopup", null, "div", false, null, null, 32));
            style.setLength((short) 16384, 65568, 0, 2);
            style.setValue((short) 16384, 65570, "none");
            style.setValue((short) 16384, 27, new Color(0));
            style.setValue((short) 16384, 22, "solid");
            style.setLength((short) 16384, 65559, 0, 2);
            style.setValue((short) 16384, 30, new Color(0));
            style.setValue((short) 16384, 31, "solid");
            style.setValue((short) 16384, 131084, "center");
            style.setLength((short) 16384, 65565, 0, 2);
            style.setValue((short) 16384, 24, new Color(0));
            style.setLength((short) 16384, 65591, 12, 20);
            style.setLength((short) 16384, 65590, 15, 10);
            style.setValue((short) 16384, 28, "solid");
            style.setLength((short) 16384, 65584, 0, 1);
            style.setLength((short) 16384, 65582, 0, 1);
            style.setValue((short) 16384, 65589, "fixed");
            style.setLength((short) 16384, 65562, 0, 2);
            style.setValue((short) 16384, 131082, new Color(0));
            style.setValue((short) 16384, 16, new Color(13813960));
            style.setLength((short) 16384, 65583, 0, 1);
            style.setLength((short) 16384, 65588, 14, 10);
            style.setValue((short) 16384, 25, "solid");
            style.setLength((short) 16384, 65585, 0, 1);
            style.setLength((short) 16384, 65577, 10, 80);
            style.setValue((short) 16384, 21, new Color(0));
            styles[0] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // No element built in createDocument carries the id homeaway; the same holds for
            // upgrade and pupgrade below.
            style.setSelector(new Selector("homeaway", null, "div", false, null, null, 31));
            style.setValue((short) 16384, 16, new Color(0));
            style.setValue((short) 16384, 131082, new Color(16777215));
            styles[1] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // upgrade and pupgrade set identical values under different ids.
            style.setSelector(new Selector("upgrade", null, "div", false, null, null, 30));
            style.setValue((short) 16384, 16, new Color(16777113));
            style.setValue((short) 16384, 65570, "none");
            style.setValue((short) 16384, 131082, new Color(0));
            styles[2] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            style.setSelector(new Selector("pupgrade", null, "div", false, null, null, 29));
            style.setValue((short) 16384, 16, new Color(16777113));
            style.setValue((short) 16384, 65570, "none");
            style.setValue((short) 16384, 131082, new Color(0));
            styles[3] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // The messageBox id rule; the inline block for the element with id messageBox copies
            // these values under 453.
            style.setSelector(new Selector("messageBox", null, "div", false, null, null, 28));
            style.setLength((short) 16384, 65568, 0, 2);
            style.setValue((short) 16384, 27, new Color(13421772));
            style.setValue((short) 16384, 22, "solid");
            style.setLength((short) 16384, 65559, 0, 2);
            style.setValue((short) 16384, 30, new Color(13421772));
            style.setValue((short) 16384, 196622, "hidden");
            style.setValue((short) 16384, 31, "solid");
            style.setValue((short) 16384, 131084, "center");
            style.setLength((short) 16384, 65565, 0, 2);
            style.setValue((short) 16384, 24, new Color(13421772));
            style.setLength((short) 16384, 65591, 12, 20);
            style.setValue((short) 16384, 28, "solid");
            style.setLength((short) 16384, 65584, 0, 7);
            style.setValue((short) 16384, 65589, "fixed");
            style.setLength((short) 16384, 65582, 0, 7);
            style.setLength((short) 16384, 65562, 0, 2);
            style.setValue((short) 16384, 131082, new Color(0));
            style.setValue((short) 16384, 65580, Constants.AUTO);
            style.setValue((short) 16384, 16, new Color(16777113));
            style.setValue((short) 16384, 25, "solid");
            style.setLength((short) 16384, 65583, 0, 7);
            style.setValue((short) 16384, 65579, Constants.AUTO);
            style.setLength((short) 16384, 65585, 0, 7);
            style.setLength((short) 16384, 65577, 10, 80);
            style.setValue((short) 16384, 21, new Color(13421772));
            styles[4] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // The first rule keyed by class rather than id; from here on the first argument is
            // null and the second argument holds the class.
            style.setSelector(new Selector(null, "advert", "div", false, null, null, 27));
            style.setValue((short) 16384, 16, new Color(0));
            style.setLength((short) 16384, 65577, 10, 100);
            style.setValue((short) 16384, 131084, "center");
            styles[5] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // Border, background and width rule for img elements of class cover.
            style.setSelector(new Selector(null, "cover", "img", false, null, null, 26));
            style.setLength((short) 16384, 65568, 0, 2);
            style.setValue((short) 16384, 24, new Color(0));
            style.setValue((short) 16384, 27, new Color(0));
            style.setValue((short) 16384, 28, "solid");
            style.setValue((short) 16384, 22, "solid");
            style.setLength((short) 16384, 65559, 0, 2);
            style.setValue((short) 16384, 30, new Color(0));
            style.setLength((short) 16384, 65562, 0, 2);
            style.setValue((short) 16384, 16, new Color(16777215));
            style.setValue((short) 16384, 25, "solid");
            style.setValue((short) 16384, 31, "solid");
            style.setLength((short) 16384, 65577, 10, 90);
            style.setLength((short) 16384, 65565, 0, 2);
            style.setValue((short) 16384, 21, new Color(0));
            styles[6] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // Same values as the cover rule; adimg also has a focused rule in the second array
            // that swaps the 0 colours for 16711680.
            style.setSelector(new Selector(null, "adimg", "img", false, null, null, 25));
            style.setLength((short) 16384, 65568, 0, 2);
            style.setValue((short) 16384, 24, new Color(0));
            style.setValue((short) 16384, 27, new Color(0));
            style.setValue((short) 16384, 28, "solid");
            style.setValue((short) 16384, 22, "solid");
            style.setLength((short) 16384, 65559, 0, 2);
            style.setValue((short) 16384, 30, new Color(0));
            style.setLength((short) 16384, 65562, 0, 2);
            style.setValue((short) 16384, 16, new Color(16777215));
            style.setValue((short) 16384, 25, "solid");
            style.setValue((short) 16384, 31, "solid");
            style.setLength((short) 16384, 65577, 10, 90);
            style.setLength((short) 16384, 65565, 0, 2);
            style.setValue((short) 16384, 21, new Color(0));
            styles[7] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // Source of the values copied inline under 387 for the page header.
            style.setSelector(new Selector(null, "pageheader", "div", false, null, null, 24));
            style.setLength((short) 16384, 19, 11, 50);
            style.setValue((short) 16384, 20, "repeat-x");
            style.setValue((short) 16384, 16, new Color(0));
            style.setValue((short) 16384, 17, "/res/headerbg.png");
            style.setLength((short) 16384, 65583, 0, 5);
            style.setLength((short) 16384, 65585, 0, 5);
            style.setLength((short) 16384, 65584, 0, 5);
            style.setValue((short) 16384, 196611, "bold");
            style.setLength((short) 16384, 65582, 0, 5);
            style.setLength((short) 16384, 18, 10, 0);
            style.setLength((short) 16384, 65577, 10, 100);
            style.setValue((short) 16384, 131082, new Color(16711680));
            styles[8] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // Source of the values copied inline under 371 for the three fixed headers.
            style.setSelector(new Selector(null, "fixedheader", "div", false, null, null, 23));
            style.setLength((short) 16384, 19, 11, 50);
            style.setValue((short) 16384, 20, "repeat-x");
            style.setValue((short) 16384, 16, new Color(0));
            style.setValue((short) 16384, 17, "/res/headerbg.png");
            style.setLength((short) 16384, 65583, 0, 5);
            style.setLength((short) 16384, 65585, 0, 5);
            style.setLength((short) 16384, 65584, 0, 5);
            style.setValue((short) 16384, 196611, "bold");
            style.setLength((short) 16384, 65582, 0, 5);
            style.setLength((short) 16384, 18, 10, 0);
            style.setLength((short) 16384, 65577, 10, 100);
            style.setValue((short) 16384, 131082, new Color(16777215));
            styles[9] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // Same values as the fixedheader rule under the class sectionheader.
            style.setSelector(new Selector(null, "sectionheader", "div", false, null, null, 22));
            style.setLength((short) 16384, 19, 11, 50);
            style.setValue((short) 16384, 20, "repeat-x");
            style.setValue((short) 16384, 16, new Color(0));
            style.setValue((short) 16384, 17, "/res/headerbg.png");
            style.setLength((short) 16384, 65583, 0, 5);
            style.setLength((short) 16384, 65585, 0, 5);
            style.setLength((short) 16384, 65584, 0, 5);
            style.setValue((short) 16384, 196611, "bold");
            style.setLength((short) 16384, 65582, 0, 5);
            style.setLength((short) 16384, 18, 10, 0);
            style.setLength((short) 16384, 65577, 10, 100);
            style.setValue((short) 16384, 131082, new Color(16777215));
            styles[10] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // Second rule for fixedheader, holding only the 65577 pair that styles[9] already sets
            // to the same 10, 100.
            style.setSelector(new Selector(null, "fixedheader", "div", false, null, null, 21));
            style.setLength((short) 16384, 65577, 10, 100);
            styles[11] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // Source of the values copied inline under 323 for the story container.
            style.setSelector(new Selector(null, "articletext", "div", false, null, null, 20));
            style.setValue((short) 16384, 16, new Color(16777215));
            style.setValue((short) 16384, 196609, "small");
            style.setLength((short) 16384, 65583, 0, 3);
            style.setLength((short) 16384, 65585, 0, 3);
            style.setLength((short) 16384, 65584, 0, 3);
            style.setLength((short) 16384, 65582, 0, 3);
            style.setValue((short) 16384, 131082, new Color(0));
            styles[12] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // Targets button tags together with a nested Selector on the class navigate, whose own
            // countdown number is 0; the navigate class rule itself sits at styles[29].
            style.setSelector(new Selector(null, null, "button", false, null,
                    new Selector(null, "navigate", null, false, null, null, 0), 19));
            style.setValue((short) 16384, 16, new Color(0));
            style.setValue((short) 16384, 196609, "small");
            style.setValue((short) 16384, 25, "none");
            style.setValue((short) 16384, 28, "none");
            style.setValue((short) 16384, 31, "none");
            style.setValue((short) 16384, 22, "none");
            style.setLength((short) 16384, 65577, 10, 33);
            style.setValue((short) 16384, 131082, new Color(16777215));
            styles[13] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // leftlabel and rightlabel differ only in the 65571 value, left versus right.
            style.setSelector(new Selector(null, "leftlabel", "div", false, null, null, 18));
            style.setValue((short) 16384, 196611, "bold");
            style.setValue((short) 16384, 131084, "center");
            style.setLength((short) 16384, 65577, 10, 50);
            style.setValue((short) 16384, 65571, "left");
            styles[14] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            style.setSelector(new Selector(null, "rightlabel", "div", false, null, null, 17));
            style.setValue((short) 16384, 196611, "bold");
            style.setValue((short) 16384, 131084, "center");
            style.setLength((short) 16384, 65577, 10, 50);
            style.setValue((short) 16384, 65571, "right");
            styles[15] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // A red-bordered box rule; nogames below repeats most of these border values.
            style.setSelector(new Selector(null, "gameInfo", "div", false, null, null, 16));
            style.setLength((short) 16384, 65568, 0, 1);
            style.setValue((short) 16384, 24, new Color(16711680));
            style.setValue((short) 16384, 27, new Color(16711680));
            style.setValue((short) 16384, 28, "solid");
            style.setValue((short) 16384, 22, "solid");
            style.setLength((short) 16384, 65559, 0, 1);
            style.setValue((short) 16384, 30, new Color(16711680));
            style.setLength((short) 16384, 65562, 0, 1);
            style.setLength((short) 16384, 65578, 0, 3);
            style.setValue((short) 16384, 16, new Color(15658734));
            style.setValue((short) 16384, 25, "solid");
            style.setValue((short) 16384, 31, "solid");
            style.setLength((short) 16384, 65577, 10, 100);
            style.setLength((short) 16384, 65565, 0, 1);
            style.setValue((short) 16384, 21, new Color(16711680));
            styles[16] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // leftscore and rightscore share the 65577 and 196619 pairs; rightscore adds a 65597
            // middle value and takes the opposite alignment.
            style.setSelector(new Selector(null, "leftscore", "div", false, null, null, 15));
            style.setValue((short) 16384, 131084, "left");
            style.setLength((short) 16384, 65577, 10, 30);
            style.setLength((short) 16384, 196619, 0, 30);
            style.setValue((short) 16384, 65571, "left");
            styles[17] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // Unlike the neighbouring score rules, centerscore sets no 131084 value.
            style.setSelector(new Selector(null, "centerscore", "div", false, null, null, 14));
            style.setLength((short) 16384, 65582, 0, 2);
            style.setLength((short) 16384, 65577, 10, 40);
            style.setValue((short) 16384, 65571, "left");
            styles[18] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // Centres content across the 65577 pair of 10, 100.
            style.setSelector(new Selector(null, "centercontent", "div", false, null, null, 13));
            style.setLength((short) 16384, 65577, 10, 100);
            style.setValue((short) 16384, 131084, "center");
            styles[19] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // Mirror of leftscore, with right in place of left and the extra 65597 value.
            style.setSelector(new Selector(null, "rightscore", "div", false, null, null, 12));
            style.setValue((short) 16384, 131084, "right");
            style.setLength((short) 16384, 65577, 10, 30);
            style.setValue((short) 16384, 65597, "middle");
            style.setLength((short) 16384, 196619, 0, 30);
            style.setValue((short) 16384, 65571, "right");
            styles[20] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // Anchor rule; its focused counterpart in the second array sets 62 to none and swaps
            // the two colours.
            style.setSelector(new Selector(null, "gamerecaplink", "a", false, null, null, 11));
            style.setLength((short) 16384, 65568, 0, 0);
            style.setValue((short) 16384, 62, "underline");
            style.setValue((short) 16384, 16, new Color(15658734));
            style.setValue((short) 16384, 196609, "small");
            style.setLength((short) 16384, 65584, 0, 3);
            style.setLength((short) 16384, 65559, 0, 0);
            style.setValue((short) 16384, 131084, "left");
            style.setLength((short) 16384, 65562, 0, 0);
            style.setLength((short) 16384, 65565, 0, 0);
            style.setValue((short) 16384, 131082, new Color(0));
            styles[21] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // The only rule here that sets 65570 to inline; others that set 65570 use none.
            style.setSelector(new Selector(null, "teamlogo", "img", false, null, null, 10));
            style.setValue((short) 16384, 65570, "inline");
            style.setLength((short) 16384, 65583, 0, 1);
            style.setLength((short) 16384, 65585, 0, 1);
            style.setLength((short) 16384, 65584, 0, 1);
            style.setLength((short) 16384, 65582, 0, 1);
            style.setLength((short) 16384, 65577, 10, 50);
            styles[22] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // The only rule using the x-large size value.
            style.setSelector(new Selector(null, "score", "span", false, null, null, 9));
            style.setValue((short) 16384, 196609, "x-large");
            style.setLength((short) 16384, 65583, 0, 1);
            style.setLength((short) 16384, 65585, 0, 1);
            style.setLength((short) 16384, 65584, 0, 1);
            style.setLength((short) 16384, 65582, 0, 1);
            style.setLength((short) 16384, 65577, 10, 50);
            styles[23] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // Repeats the gameInfo border set and adds bold, centring and two 30-valued lengths.
            style.setSelector(new Selector(null, "nogames", "div", false, null, null, 8));
            style.setLength((short) 16384, 65568, 0, 1);
            style.setValue((short) 16384, 24, new Color(16711680));
            style.setValue((short) 16384, 27, new Color(16711680));
            style.setValue((short) 16384, 28, "solid");
            style.setValue((short) 16384, 196611, "bold");
            style.setValue((short) 16384, 22, "solid");
            style.setLength((short) 16384, 65559, 0, 1);
            style.setValue((short) 16384, 30, new Color(16711680));
            style.setLength((short) 16384, 65562, 0, 1);
            style.setLength((short) 16384, 196619, 0, 30);
            style.setValue((short) 16384, 16, new Color(15658734));
            style.setValue((short) 16384, 25, "solid");
            style.setLength((short) 16384, 65572, 0, 30);
            style.setValue((short) 16384, 31, "solid");
            style.setValue((short) 16384, 131084, "center");
            style.setValue((short) 16384, 21, new Color(16711680));
            style.setLength((short) 16384, 65565, 0, 1);
            styles[24] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // Input rule for the class header; its focused counterpart changes only the two
            // colours.
            style.setSelector(new Selector(null, "header", "input", false, null, null, 7));
            style.setLength((short) 16384, 65568, 0, 0);
            style.setValue((short) 16384, 196609, "small");
            style.setValue((short) 16384, 24, new Color(15921906));
            style.setValue((short) 16384, 27, new Color(15921906));
            style.setLength((short) 16384, 65584, 0, 5);
            style.setValue((short) 16384, 28, "solid");
            style.setLength((short) 16384, 65582, 0, 3);
            style.setValue((short) 16384, 22, "solid");
            style.setLength((short) 16384, 65559, 0, 1);
            style.setValue((short) 16384, 30, new Color(15921906));
            style.setLength((short) 16384, 65562, 0, 0);
            style.setValue((short) 16384, 131082, new Color(0));
            style.setValue((short) 16384, 16, new Color(16777215));
            style.setLength((short) 16384, 65583, 0, 5);
            style.setValue((short) 16384, 25, "solid");
            style.setLength((short) 16384, 65585, 0, 3);
            style.setValue((short) 16384, 31, "solid");
            style.setLength((short) 16384, 65577, 10, 100);
            style.setValue((short) 16384, 131084, "left");
            style.setValue((short) 16384, 21, new Color(15921906));
            style.setLength((short) 16384, 65565, 0, 0);
            styles[25] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // Source of the values copied inline under 105 for the menu buttons: button tags
            // paired with a nested Selector on the class menu.
            style.setSelector(new Selector(null, null, "button", false, null,
                    new Selector(null, "menu", null, false, null, null, 0), 6));
            style.setValue((short) 16384, 20, "repeat-x");
            style.setValue((short) 16384, 17, "/res/headerbg.png");
            style.setLength((short) 16384, 65584, 0, 2);
            style.setValue((short) 16384, 28, "none");
            style.setLength((short) 16384, 18, 10, 0);
            style.setLength((short) 16384, 65582, 0, 2);
            style.setValue((short) 16384, 22, "none");
            style.setValue((short) 16384, 131082, new Color(16777215));
            style.setLength((short) 16384, 19, 11, 50);
            style.setLength((short) 16384, 65578, 0, 2);
            style.setValue((short) 16384, 16, new Color(0));
            style.setLength((short) 16384, 65583, 0, 2);
            style.setValue((short) 16384, 25, "none");
            style.setLength((short) 16384, 65585, 0, 2);
            style.setValue((short) 16384, 31, "none");
            style.setLength((short) 16384, 65577, 10, 100);
            styles[26] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // Source of the values copied inline under 83 for the previous and next buttons.
            style.setSelector(new Selector(null, "fullpagebutton", "input", false, null, null, 5));
            style.setLength((short) 16384, 19, 11, 50);
            style.setValue((short) 16384, 20, "repeat-x");
            style.setValue((short) 16384, 16, new Color(16777215));
            style.setValue((short) 16384, 196609, "small");
            style.setValue((short) 16384, 17, "/res/button.png");
            style.setLength((short) 16384, 65583, 0, 5);
            style.setLength((short) 16384, 65585, 0, 5);
            style.setLength((short) 16384, 65584, 0, 5);
            style.setLength((short) 16384, 65582, 0, 5);
            style.setLength((short) 16384, 18, 10, 0);
            style.setLength((short) 16384, 65577, 10, 90);
            style.setValue((short) 16384, 131082, new Color(0));
            styles[27] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // Matches the two values given inline to the soft key bar and each soft key, although
            // those elements are never given the class softkey.
            style.setSelector(new Selector(null, "softkey", null, false, null, null, 4));
            style.setValue((short) 16384, 16, new Color(16711680));
            style.setValue((short) 16384, 131082, new Color(16777215));
            styles[28] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // navigate class rule; the button-in-navigate rule at styles[13] overrides its 65577
            // pair with 10, 33.
            style.setSelector(new Selector(null, "navigate", null, false, null, null, 3));
            style.setValue((short) 16384, 196609, "small");
            style.setValue((short) 16384, 16, new Color(0));
            style.setLength((short) 16384, 65577, 10, 100);
            style.setLength((short) 16384, 196619, 0, 16);
            style.setValue((short) 16384, 131082, new Color(16777215));
            styles[29] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // Source of the 34 entries on the menu container. The 16384 hidden value set inline
            // there does not appear in this rule.
            style.setSelector(new Selector(null, "menu", null, false, null, null, 2));
            style.setValue((short) 16384, 196609, "small");
            style.setLength((short) 16384, 65590, 0, 0);
            style.setValue((short) 16384, 65589, "fixed");
            style.setLength((short) 16384, 65586, 0, 0);
            styles[30] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // Body rule, placed last with countdown number 1; createDocument copies it under 17
            // and repeats its font under -32768 in almost every block.
            style.setSelector(new Selector(null, null, "body", false, null, null, 1));
            style.setLength((short) 16384, 65580, 0, 0);
            style.setLength((short) 16384, 65578, 0, 0);
            style.setValue((short) 16384, 16, new Color(16777215));
            style.setLength((short) 16384, 65579, 0, 0);
            style.setLength((short) 16384, 65581, 0, 0);
            style.setValue((short) 16384, 196608, "times");
            style.setValue((short) 16384, 131082, new Color(139));
            styles[31] = style;
        }
        // The ordinary rules are stored in the inherited field hiddenChildren, which from here on
        // holds these style declarations.
        hiddenChildren = styles;
        // styles for focused elements
        styles = new StyleDeclaration[6];
        {
            // The focus rules start here in a fresh six-slot array; each one sets the fourth
            // Selector argument to true and pairs with an ordinary rule of the same target above.
            StyleDeclaration style = new StyleDeclaration();
            style.setSelector(new Selector(null, "adimg", "img", true, null, null, 6));
            style.setLength((short) 16384, 65568, 0, 2);
            style.setValue((short) 16384, 24, new Color(16711680));
            style.setValue((short) 16384, 27, new Color(16711680));
            style.setValue((short) 16384, 28, "solid");
            style.setValue((short) 16384, 22, "solid");
            style.setLength((short) 16384, 65559, 0, 2);
            style.setValue((short) 16384, 30, new Color(16711680));
            style.setLength((short) 16384, 65562, 0, 2);
            style.setValue((short) 16384, 16, new Color(16777215));
            style.setValue((short) 16384, 25, "solid");
            style.setValue((short) 16384, 31, "solid");
            style.setLength((short) 16384, 65577, 10, 90);
            style.setLength((short) 16384, 65565, 0, 2);
            style.setValue((short) 16384, 21, new Color(16711680));
            styles[0] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // Focused button in navigate: changes only the two colours set by styles[13].
            style.setSelector(new Selector(null, null, "button", true, null,
                    new Selector(null, "navigate", null, false, null, null, 0), 5));
            style.setValue((short) 16384, 16, new Color(0));
            style.setValue((short) 16384, 131082, new Color(16711680));
            styles[1] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // Focused link: 62 becomes none in place of underline, and the colours swap to
            // 16711680 background and 16777215 text.
            style.setSelector(new Selector(null, "gamerecaplink", "a", true, null, null, 4));
            style.setLength((short) 16384, 65568, 0, 0);
            style.setValue((short) 16384, 62, "none");
            style.setValue((short) 16384, 16, new Color(16711680));
            style.setLength((short) 16384, 65559, 0, 0);
            style.setLength((short) 16384, 65562, 0, 0);
            style.setLength((short) 16384, 65565, 0, 0);
            style.setValue((short) 16384, 131082, new Color(16777215));
            styles[2] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // Focused header input: only the two colours change.
            style.setSelector(new Selector(null, "header", "input", true, null, null, 3));
            style.setValue((short) 16384, 16, new Color(16711680));
            style.setValue((short) 16384, 131082, new Color(16777215));
            styles[3] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // Focused menu button: only the image value changes; createDocument sets this same
            // image as a focus value on each menu ButtonElement.
            style.setSelector(new Selector(null, null, "button", true, null,
                    new Selector(null, "menu", null, false, null, null, 0), 2));
            style.setValue((short) 16384, 17, "/res/menuover.png");
            styles[4] = style;
        }
        {
            StyleDeclaration style = new StyleDeclaration();
            // Focused fullpagebutton: image and 131082 colour, both repeated by setFocusValue on
            // the previous and next buttons.
            style.setSelector(new Selector(null, "fullpagebutton", "input", true, null, null, 1));
            style.setValue((short) 16384, 17, "/res/menuover.png");
            style.setValue((short) 16384, 131082, new Color(16777215));
            styles[5] = style;
        }
        // The focus rules go into the inherited field children, replacing whatever it held before.
        children = styles;
    }
}
