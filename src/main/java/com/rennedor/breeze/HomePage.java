/*
 * Builds one page's element tree and its selector-based style rules, and registers script names
 * and classes with a ScriptContext. createDocument first has initStyles fill two inherited rule
 * arrays, then creates a ScriptContext from the static script list and this page. It then attaches
 * a header, a content area, a five-button menu, a message box and an ad popup under the inherited
 * body, and installs a soft-key bar with one Menu key. Each element also gets an inline
 * StyleDeclaration that repeats its matching rule's values, and entries tagged -32768 repeat
 * values an ancestor sets for the same code. setDocument is a separate step that takes a context
 * and registers class bindings and the names s1 to s7 with it, and no method here calls it.
 */
package com.rennedor.breeze;

import unnamed.ApplicationInfo;
import unnamed.BreakElement;
import unnamed.BrowseBridge;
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
import unnamed.XmlPullAdapter;

/**
 * The index.html page: builds its elements and its style rules.<p/>
 */

public final class HomePage extends EventNode {
	/**
	 * HomePage class constructor.
	 */
	public HomePage() {
		// Only the name is set here. Nothing in this class fills hiddenChildren, children or the
		// body's content until createDocument runs.
		setName("index.html");
	}

	/**
	 * Create this document.
	 *
	 * @return The document's context
	 */
	public final ScriptContext createDocument() {
		// Steps run in a fixed order: the rule arrays, then the context, then the body's own style
		// and attributes, then the children. Each element is built the same way. Its
		// StyleDeclaration is filled first and handed to the constructor, the element is attached
		// to its parent, and only then is propagateFlag((short) 0) called on it.
		ScriptContext document;
		StyleDeclaration style;

		// Runs first, so hiddenChildren and children already hold the 32 plain rules and 6 focus
		// rules when this page is passed to ScriptContext.create on the next line.
		initStyles();

		// scriptNames is the static eight-entry list at the end of this class, from "CJsScript"
		// through "utils". Because it is static it is initialised when the class loads, before any
		// instance method runs, and every HomePage passes the same array object.
		document = ScriptContext.create(scriptNames, this);

		// The body's inline declaration is tagged 17 and sets the same seven codes and values as
		// bodyRule in initStyles, which uses 16384 instead. Two of them, 196608 "times" and 131082
		// Color(139), reappear under -32768 in the content and menu declarations below.
		style = new StyleDeclaration();
		style.setLength((short) 17, 65578, 0, 0);
		style.setLength((short) 17, 65580, 0, 0);
		style.setValue((short) 17, 16, new Color(16777215));
		style.setLength((short) 17, 65579, 0, 0);
		style.setLength((short) 17, 65581, 0, 0);
		style.setValue((short) 17, 196608, "times");
		style.setValue((short) 17, 131082, new Color(139));
		// body is not declared in this class, so it is a member inherited from EventNode or above.
		// This method relies on it being non-null, and a null body would fail with
		// NullPointerException at this first use.
		body.addStyle(style);

		// Both numbers are fixed constants and are not derived from what follows. The body gets
		// five children through addElement in this method (header, content, menu, messageBox and
		// adPopup), and editing the tree does not change these values.
		body.setNodeCount(38);
		body.setInitialCapacity(11);
		// No Selector in initStyles uses the string menubody. The body rule there matches by the
		// tag "body" alone.
		body.setId("menubody");
		// The handler is given as a plain string name. Every event attribute set in this method
		// takes this string form, including the five menu buttons and the soft key, and nothing
		// here checks that a function of that name exists.
		body.setAttribute("onload", "body_onload");

		StyleDeclaration headerStyle;
		// Tagged 387, this declaration carries the same twelve codes and values as pageHeaderRule,
		// including the /res/headerbg.png path under 17, "bold" under 196611, and 0,5 under 65582
		// to 65585. Its one extra entry, -32768 196608 "times", repeats the body's value for that
		// code.
		headerStyle = new StyleDeclaration();
		headerStyle.setValue((short) 387, 20, "repeat-x");
		headerStyle.setValue((short) 387, 17, "/res/headerbg.png");
		headerStyle.setLength((short) 387, 65584, 0, 5);
		headerStyle.setValue((short) 387, 196611, "bold");
		headerStyle.setLength((short) 387, 65582, 0, 5);
		headerStyle.setLength((short) 387, 18, 10, 0);
		headerStyle.setValue((short) 387, 131082, new Color(16711680));
		headerStyle.setLength((short) 387, 19, 11, 50);
		headerStyle.setValue((short) 387, 16, new Color(0));
		headerStyle.setLength((short) 387, 65583, 0, 5);
		headerStyle.setLength((short) 387, 65585, 0, 5);
		headerStyle.setLength((short) 387, 65577, 10, 100);
		headerStyle.setValue((short) -32768, 196608, "times");

		ParentElement header;
		// The class name pageheader is the string pageHeaderRule selects on in initStyles. The
		// header gets exactly one child, the title, against an initial capacity of 1.
		header = new ParentElement(headerStyle);
		header.setInitialCapacity(1);
		header.setClassName("pageheader");
		body.addElement(header);
		// propagateFlag((short) 0) is called on each node created in this method right after it is
		// attached to its parent. The soft-key bar and the Menu key get it after their styles are
		// set. A node added later should take the same step to be set up like the others.
		header.propagateFlag((short) 0);

		TextNode title;
		// The title text node is given headerStyle itself, the same declaration object as its
		// parent, and has no declaration of its own.
		title = new TextNode("Rink Report", headerStyle);
		header.appendChild(title);
		title.propagateFlag((short) 0);

		StyleDeclaration contentStyle;
		// The content container sets only the two -32768 entries, which repeat the body's 196608
		// and 131082 values. It has an id but no class name, and it starts with no children in
		// this method.
		contentStyle = new StyleDeclaration();
		contentStyle.setValue((short) -32768, 196608, "times");
		contentStyle.setValue((short) -32768, 131082, new Color(139));

		ParentElement content;
		content = new ParentElement(contentStyle);
		content.setElementId("content");
		body.addElement(content);
		content.propagateFlag((short) 0);

		StyleDeclaration menuStyle;
		// The menu declaration mixes three tags. Tag 34 carries the four settings menuRule makes
		// under 16384, 16384 carries 196622 "hidden", and -32768 carries the two values repeated
		// from the body. The same 196622 "hidden" value also appears under -32768 in each of the
		// five button declarations below, and under 453 in messageBoxStyle.
		menuStyle = new StyleDeclaration();
		menuStyle.setValue((short) 16384, 196622, "hidden");
		menuStyle.setValue((short) 34, 196609, "small");
		menuStyle.setLength((short) 34, 65590, 0, 0);
		menuStyle.setValue((short) 34, 65589, "fixed");
		menuStyle.setValue((short) -32768, 196608, "times");
		menuStyle.setValue((short) -32768, 131082, new Color(139));
		menuStyle.setLength((short) 34, 65586, 0, 0);

		ParentElement menu;
		// The menu gets both a class and an id of "menu". In initStyles, "menu" sits in the class
		// position, both for menuRule and as the parent selector of the menu button rules. Ten
		// children are appended below, five buttons and five one-space text nodes, against an
		// initial capacity of 12.
		menu = new ParentElement(menuStyle);
		menu.setInitialCapacity(12);
		menu.setClassName("menu");
		menu.setElementId("menu");
		body.addElement(menu);
		menu.propagateFlag((short) 0);

		StyleDeclaration updateStyle;
		// The five button declarations for update, scores, about, help and exit are built by
		// identical sequences of 19 calls and differ only in the object. The 16 entries under 105
		// repeat menuButtonRule's settings. The three under -32768 repeat "small" and "hidden"
		// from the menu and "times" from the body. A change meant for every button has to be made
		// in all five blocks.
		updateStyle = new StyleDeclaration();
		updateStyle.setValue((short) 105, 20, "repeat-x");
		updateStyle.setValue((short) -32768, 196609, "small");
		updateStyle.setValue((short) 105, 17, "/res/headerbg.png");
		updateStyle.setLength((short) 105, 65584, 0, 2);
		updateStyle.setValue((short) 105, 28, "none");
		updateStyle.setLength((short) 105, 18, 10, 0);
		updateStyle.setLength((short) 105, 65582, 0, 2);
		updateStyle.setValue((short) 105, 22, "none");
		updateStyle.setValue((short) 105, 131082, new Color(16777215));
		updateStyle.setLength((short) 105, 19, 11, 50);
		updateStyle.setValue((short) -32768, 196622, "hidden");
		updateStyle.setLength((short) 105, 65578, 0, 2);
		updateStyle.setValue((short) 105, 16, new Color(0));
		updateStyle.setLength((short) 105, 65583, 0, 2);
		updateStyle.setValue((short) 105, 25, "none");
		updateStyle.setLength((short) 105, 65585, 0, 2);
		updateStyle.setValue((short) 105, 31, "none");
		updateStyle.setLength((short) 105, 65577, 10, 100);
		updateStyle.setValue((short) -32768, 196608, "times");

		Node updateButton;
		// The tag name "button" is what the button rules in initStyles select on, with the menu
		// class selector as parent; the label is the second argument. setFocusValue on the next
		// line gives code 17 the /res/menuover.png path, the same value menuButtonFocusRule sets
		// for 17 in children.
		updateButton = new ButtonElement("button", "Update Articles", updateStyle);
		updateButton.setFocusValue(17, "/res/menuover.png");
		// Only the first and last buttons get ids (firstmenu and lastmenu), and only they get
		// onfocus and onblur handlers. The middle three carry an onclick handler alone. Handler
		// names run u1_button1 to u1_button5 in menu order.
		updateButton.setElementId("firstmenu");
		updateButton.setAttribute("onfocus", "u1_button1_onfocus");
		updateButton.setAttribute("onclick", "u1_button1_onclick");
		updateButton.setAttribute("onblur", "u1_button1_onblur");
		menu.appendChild(updateButton);
		updateButton.propagateFlag((short) 0);

		TextNode spacer1;
		// Each spacer is a one-space text node given the preceding button's declaration object.
		// Every button except the last has a spacer after it, and Scores is followed by two.
		spacer1 = new TextNode(" ", updateStyle);
		menu.appendChild(spacer1);
		spacer1.propagateFlag((short) 0);

		StyleDeclaration scoresStyle;
		scoresStyle = new StyleDeclaration();
		scoresStyle.setValue((short) 105, 20, "repeat-x");
		scoresStyle.setValue((short) -32768, 196609, "small");
		scoresStyle.setValue((short) 105, 17, "/res/headerbg.png");
		scoresStyle.setLength((short) 105, 65584, 0, 2);
		scoresStyle.setValue((short) 105, 28, "none");
		scoresStyle.setLength((short) 105, 18, 10, 0);
		scoresStyle.setLength((short) 105, 65582, 0, 2);
		scoresStyle.setValue((short) 105, 22, "none");
		scoresStyle.setValue((short) 105, 131082, new Color(16777215));
		scoresStyle.setLength((short) 105, 19, 11, 50);
		scoresStyle.setValue((short) -32768, 196622, "hidden");
		scoresStyle.setLength((short) 105, 65578, 0, 2);
		scoresStyle.setValue((short) 105, 16, new Color(0));
		scoresStyle.setLength((short) 105, 65583, 0, 2);
		scoresStyle.setValue((short) 105, 25, "none");
		scoresStyle.setLength((short) 105, 65585, 0, 2);
		scoresStyle.setValue((short) 105, 31, "none");
		scoresStyle.setLength((short) 105, 65577, 10, 100);
		scoresStyle.setValue((short) -32768, 196608, "times");

		Node scoresButton;
		// Scores gets no id and only an onclick handler, so it has no focus or blur names of its
		// own.
		scoresButton = new ButtonElement("button", "Scores", scoresStyle);
		scoresButton.setFocusValue(17, "/res/menuover.png");
		scoresButton.setAttribute("onclick", "u1_button2_onclick");
		menu.appendChild(scoresButton);
		scoresButton.propagateFlag((short) 0);

		TextNode spacer2;
		spacer2 = new TextNode(" ", scoresStyle);
		menu.appendChild(spacer2);
		spacer2.propagateFlag((short) 0);

		TextNode spacer3;
		// This is the second spacer after Scores, also given scoresStyle. It makes this the only
		// gap in the menu with two text nodes.
		spacer3 = new TextNode(" ", scoresStyle);
		menu.appendChild(spacer3);
		spacer3.propagateFlag((short) 0);

		StyleDeclaration aboutStyle;
		aboutStyle = new StyleDeclaration();
		aboutStyle.setValue((short) 105, 20, "repeat-x");
		aboutStyle.setValue((short) -32768, 196609, "small");
		aboutStyle.setValue((short) 105, 17, "/res/headerbg.png");
		aboutStyle.setLength((short) 105, 65584, 0, 2);
		aboutStyle.setValue((short) 105, 28, "none");
		aboutStyle.setLength((short) 105, 18, 10, 0);
		aboutStyle.setLength((short) 105, 65582, 0, 2);
		aboutStyle.setValue((short) 105, 22, "none");
		aboutStyle.setValue((short) 105, 131082, new Color(16777215));
		aboutStyle.setLength((short) 105, 19, 11, 50);
		aboutStyle.setValue((short) -32768, 196622, "hidden");
		aboutStyle.setLength((short) 105, 65578, 0, 2);
		aboutStyle.setValue((short) 105, 16, new Color(0));
		aboutStyle.setLength((short) 105, 65583, 0, 2);
		aboutStyle.setValue((short) 105, 25, "none");
		aboutStyle.setLength((short) 105, 65585, 0, 2);
		aboutStyle.setValue((short) 105, 31, "none");
		aboutStyle.setLength((short) 105, 65577, 10, 100);
		aboutStyle.setValue((short) -32768, 196608, "times");

		Node aboutButton;
		// About follows the same pattern as Scores: one onclick name, u1_button3_onclick, and no
		// id.
		aboutButton = new ButtonElement("button", "About", aboutStyle);
		aboutButton.setFocusValue(17, "/res/menuover.png");
		aboutButton.setAttribute("onclick", "u1_button3_onclick");
		menu.appendChild(aboutButton);
		aboutButton.propagateFlag((short) 0);

		TextNode spacer4;
		spacer4 = new TextNode(" ", aboutStyle);
		menu.appendChild(spacer4);
		spacer4.propagateFlag((short) 0);

		StyleDeclaration helpStyle;
		helpStyle = new StyleDeclaration();
		helpStyle.setValue((short) 105, 20, "repeat-x");
		helpStyle.setValue((short) -32768, 196609, "small");
		helpStyle.setValue((short) 105, 17, "/res/headerbg.png");
		helpStyle.setLength((short) 105, 65584, 0, 2);
		helpStyle.setValue((short) 105, 28, "none");
		helpStyle.setLength((short) 105, 18, 10, 0);
		helpStyle.setLength((short) 105, 65582, 0, 2);
		helpStyle.setValue((short) 105, 22, "none");
		helpStyle.setValue((short) 105, 131082, new Color(16777215));
		helpStyle.setLength((short) 105, 19, 11, 50);
		helpStyle.setValue((short) -32768, 196622, "hidden");
		helpStyle.setLength((short) 105, 65578, 0, 2);
		helpStyle.setValue((short) 105, 16, new Color(0));
		helpStyle.setLength((short) 105, 65583, 0, 2);
		helpStyle.setValue((short) 105, 25, "none");
		helpStyle.setLength((short) 105, 65585, 0, 2);
		helpStyle.setValue((short) 105, 31, "none");
		helpStyle.setLength((short) 105, 65577, 10, 100);
		helpStyle.setValue((short) -32768, 196608, "times");

		Node helpButton;
		helpButton = new ButtonElement("button", "Help", helpStyle);
		helpButton.setFocusValue(17, "/res/menuover.png");
		helpButton.setAttribute("onclick", "u1_button4_onclick");
		menu.appendChild(helpButton);
		helpButton.propagateFlag((short) 0);

		TextNode spacer5;
		spacer5 = new TextNode(" ", helpStyle);
		menu.appendChild(spacer5);
		spacer5.propagateFlag((short) 0);

		StyleDeclaration exitStyle;
		exitStyle = new StyleDeclaration();
		exitStyle.setValue((short) 105, 20, "repeat-x");
		exitStyle.setValue((short) -32768, 196609, "small");
		exitStyle.setValue((short) 105, 17, "/res/headerbg.png");
		exitStyle.setLength((short) 105, 65584, 0, 2);
		exitStyle.setValue((short) 105, 28, "none");
		exitStyle.setLength((short) 105, 18, 10, 0);
		exitStyle.setLength((short) 105, 65582, 0, 2);
		exitStyle.setValue((short) 105, 22, "none");
		exitStyle.setValue((short) 105, 131082, new Color(16777215));
		exitStyle.setLength((short) 105, 19, 11, 50);
		exitStyle.setValue((short) -32768, 196622, "hidden");
		exitStyle.setLength((short) 105, 65578, 0, 2);
		exitStyle.setValue((short) 105, 16, new Color(0));
		exitStyle.setLength((short) 105, 65583, 0, 2);
		exitStyle.setValue((short) 105, 25, "none");
		exitStyle.setLength((short) 105, 65585, 0, 2);
		exitStyle.setValue((short) 105, 31, "none");
		exitStyle.setLength((short) 105, 65577, 10, 100);
		exitStyle.setValue((short) -32768, 196608, "times");

		Node exitButton;
		exitButton = new ButtonElement("button", "Exit", exitStyle);
		exitButton.setFocusValue(17, "/res/menuover.png");
		// lastmenu closes the menu with the onfocus and onblur pair that mirrors firstmenu's. No
		// spacer is appended after it.
		exitButton.setElementId("lastmenu");
		exitButton.setAttribute("onfocus", "u1_button5_onfocus");
		exitButton.setAttribute("onclick", "u1_button5_onclick");
		exitButton.setAttribute("onblur", "u1_button5_onblur");
		menu.appendChild(exitButton);
		exitButton.propagateFlag((short) 0);

		StyleDeclaration messageBoxStyle;
		// Tagged 453, this declaration sets the same 25 codes and values as messageBoxRule. These
		// include Constants.AUTO under 65579 and 65580 and "fixed" under 65589. Its extra -32768
		// entry repeats the body's "times", and the box gets no children in this method.
		messageBoxStyle = new StyleDeclaration();
		messageBoxStyle.setLength((short) 453, 65568, 0, 2);
		messageBoxStyle.setValue((short) 453, 27, new Color(13421772));
		messageBoxStyle.setLength((short) 453, 65559, 0, 2);
		messageBoxStyle.setValue((short) 453, 22, "solid");
		messageBoxStyle.setValue((short) 453, 30, new Color(13421772));
		messageBoxStyle.setValue((short) 453, 196622, "hidden");
		messageBoxStyle.setValue((short) 453, 31, "solid");
		messageBoxStyle.setValue((short) 453, 131084, "center");
		messageBoxStyle.setValue((short) -32768, 196608, "times");
		messageBoxStyle.setLength((short) 453, 65565, 0, 2);
		messageBoxStyle.setValue((short) 453, 24, new Color(13421772));
		messageBoxStyle.setLength((short) 453, 65591, 12, 20);
		messageBoxStyle.setLength((short) 453, 65584, 0, 7);
		messageBoxStyle.setValue((short) 453, 28, "solid");
		messageBoxStyle.setValue((short) 453, 65589, "fixed");
		messageBoxStyle.setLength((short) 453, 65582, 0, 7);
		messageBoxStyle.setLength((short) 453, 65562, 0, 2);
		messageBoxStyle.setValue((short) 453, 131082, new Color(0));
		messageBoxStyle.setValue((short) 453, 65580, Constants.AUTO);
		messageBoxStyle.setValue((short) 453, 16, new Color(16777113));
		messageBoxStyle.setValue((short) 453, 25, "solid");
		messageBoxStyle.setLength((short) 453, 65583, 0, 7);
		messageBoxStyle.setValue((short) 453, 65579, Constants.AUTO);
		messageBoxStyle.setLength((short) 453, 65585, 0, 7);
		messageBoxStyle.setLength((short) 453, 65577, 10, 80);
		messageBoxStyle.setValue((short) 453, 21, new Color(13421772));

		ParentElement messageBox;
		messageBox = new ParentElement(messageBoxStyle);
		messageBox.setElementId("messageBox");
		body.addElement(messageBox);
		messageBox.propagateFlag((short) 0);

		StyleDeclaration adPopupStyle;
		// Tagged 517, this declaration sets the 25 codes and values of adPopupRule. Among them are
		// 65570 "none", 65589 "fixed", the pair 15,10 under 65590 and 14,10 under 65588. 196608
		// "times" is again carried under -32768.
		adPopupStyle = new StyleDeclaration();
		adPopupStyle.setLength((short) 517, 65568, 0, 2);
		adPopupStyle.setValue((short) 517, 65570, "none");
		adPopupStyle.setValue((short) 517, 27, new Color(0));
		adPopupStyle.setLength((short) 517, 65559, 0, 2);
		adPopupStyle.setValue((short) 517, 22, "solid");
		adPopupStyle.setValue((short) 517, 30, new Color(0));
		adPopupStyle.setValue((short) 517, 31, "solid");
		adPopupStyle.setValue((short) 517, 131084, "center");
		adPopupStyle.setValue((short) -32768, 196608, "times");
		adPopupStyle.setLength((short) 517, 65565, 0, 2);
		adPopupStyle.setValue((short) 517, 24, new Color(0));
		adPopupStyle.setLength((short) 517, 65590, 15, 10);
		adPopupStyle.setLength((short) 517, 65591, 12, 20);
		adPopupStyle.setValue((short) 517, 28, "solid");
		adPopupStyle.setLength((short) 517, 65584, 0, 1);
		adPopupStyle.setLength((short) 517, 65582, 0, 1);
		adPopupStyle.setValue((short) 517, 65589, "fixed");
		adPopupStyle.setLength((short) 517, 65562, 0, 2);
		adPopupStyle.setValue((short) 517, 131082, new Color(0));
		adPopupStyle.setValue((short) 517, 16, new Color(13813960));
		adPopupStyle.setLength((short) 517, 65583, 0, 1);
		adPopupStyle.setLength((short) 517, 65588, 14, 10);
		adPopupStyle.setValue((short) 517, 25, "solid");
		adPopupStyle.setLength((short) 517, 65585, 0, 1);
		adPopupStyle.setLength((short) 517, 65577, 10, 80);
		adPopupStyle.setValue((short) 517, 21, new Color(0));

		ParentElement adPopup;
		adPopup = new ParentElement(adPopupStyle);
		// The popup is added to body after messageBox, so it is the last of the body's five
		// children. It receives three children in order: the addetails paragraph, the adoptions
		// container and a break.
		adPopup.setInitialCapacity(7);
		adPopup.setElementId("adpopup");
		body.addElement(adPopup);
		adPopup.propagateFlag((short) 0);

		StyleDeclaration adDetailsStyle;
		adDetailsStyle = new StyleDeclaration();
		// adDetails, adOptions and the break each get a declaration with only -32768 entries.
		// These repeat the popup's 131084 "center" and 131082 Color(0) and the body's "times", so
		// the three children add no settings of their own.
		adDetailsStyle.setValue((short) -32768, 131084, "center");
		adDetailsStyle.setValue((short) -32768, 196608, "times");
		adDetailsStyle.setValue((short) -32768, 131082, new Color(0));

		ParentElement adDetails;
		// adDetails is declared as ParentElement but built as a ParagraphBox, the only one in this
		// method. It is passed false as the first constructor argument, and its only child is the
		// fixed prompt text below.
		adDetails = new ParagraphBox(false, adDetailsStyle);
		adDetails.setElementId("addetails");
		adPopup.appendChild(adDetails);
		adDetails.propagateFlag((short) 0);

		TextNode learnMore;
		learnMore = new TextNode("Learn more about this ad!", adDetailsStyle);
		adDetails.appendChild(learnMore);
		learnMore.propagateFlag((short) 0);

		StyleDeclaration adOptionsStyle;
		adOptionsStyle = new StyleDeclaration();
		adOptionsStyle.setValue((short) -32768, 131084, "center");
		adOptionsStyle.setValue((short) -32768, 196608, "times");
		adOptionsStyle.setValue((short) -32768, 131082, new Color(0));

		ParentElement adOptions;
		// adoptions starts empty. Only its id sets it apart, and nothing in this method adds to
		// it.
		adOptions = new ParentElement(adOptionsStyle);
		adOptions.setElementId("adoptions");
		adPopup.appendChild(adOptions);
		adOptions.propagateFlag((short) 0);

		StyleDeclaration breakStyle;
		breakStyle = new StyleDeclaration();
		breakStyle.setValue((short) -32768, 131084, "center");
		breakStyle.setValue((short) -32768, 196608, "times");
		breakStyle.setValue((short) -32768, 131082, new Color(0));

		Node adBreak;
		// The break is appended after adoptions and is the popup's third and last child.
		adBreak = new BreakElement(breakStyle);
		adPopup.appendChild(adBreak);
		adBreak.propagateFlag((short) 0);

		StyleDeclaration softKeyBarStyle;
		// The soft-key bar and the Menu key use separate declarations with the same two entries
		// under 66. These match softKeyRule's two values under 16384, and neither declaration has
		// -32768 entries.
		softKeyBarStyle = new StyleDeclaration();
		softKeyBarStyle.setValue((short) 66, 16, new Color(16711680));
		softKeyBarStyle.setValue((short) 66, 131082, new Color(16777215));

		SoftKeyBar softKeyBar;
		softKeyBar = new SoftKeyBar();
		// The bar is passed to setManager before its style is set and before any key is placed on
		// it. It is never added to body, so it stays outside the element tree built above.
		setManager(softKeyBar);
		softKeyBar.setStyle(softKeyBarStyle);
		softKeyBar.propagateFlag((short) 0);

		StyleDeclaration menuKeyStyle;
		menuKeyStyle = new StyleDeclaration();
		menuKeyStyle.setValue((short) 66, 16, new Color(16711680));
		menuKeyStyle.setValue((short) 66, 131082, new Color(16777215));

		Button2 menuKey;
		// The Menu key is a Button2 labelled "Menu". It is styled and flagged before its onclick
		// name key1_onclick is set, then placed at CanvasBase.rightSoftKey, the only soft key this
		// page assigns.
		menuKey = new Button2("Menu");
		menuKey.setStyle(menuKeyStyle);
		menuKey.propagateFlag((short) 0);
		menuKey.setAttribute("onclick", "key1_onclick");
		softKeyBar.setSoftKey(menuKey, CanvasBase.rightSoftKey);

		// Returns the context made before the element tree was built. Nothing after that point
		// passes the context any of the new elements, and setDocument is not called from here.
		return document;
	}

	/**
	 * Register the script classes and names of this document with the given context.
	 *
	 * @param context The document's ScriptContext
	 */
	public final void setDocument(ScriptContext context) {
		// Registration runs in a fixed sequence: a null name, six named class bindings,
		// ApplicationInfo's own registration, then the names s1 to s7. Each registerClass call
		// builds two new instances and keeps only their class. So each of the six classes is
		// constructed twice per call of this method, and both arguments are the same Class object.
		int i;

		// The null name is the first registration made on the context. What it does with null is
		// up to ScriptContext.
		context.registerName((String) null);
		// The string is the name given to the context, and the class comes from a throwaway
		// instance. The names do not follow the class names; for instance CMXMLHttpRequest is
		// bound to Listener and CMJSON to JsonBridge. The mapping exists only in these six lines.
		context.registerClass("CMXMLPullParser", new XmlPullAdapter().getClass(), new XmlPullAdapter().getClass());
		context.registerClass("CMDial", new DialPlugin().getClass(), new DialPlugin().getClass());
		context.registerClass("CMLocalStore", new LocalStore().getClass(), new LocalStore().getClass());
		context.registerClass("CMBrowseUrl", new BrowseBridge().getClass(), new BrowseBridge().getClass());
		context.registerClass("CMXMLHttpRequest", new Listener().getClass(), new Listener().getClass());
		context.registerClass("CMJSON", new JsonBridge().getClass(), new JsonBridge().getClass());
		// The instance made here is discarded. Its constructor still runs before the static
		// register call below receives the context.
		new ApplicationInfo();
		ApplicationInfo.register(context);

		// Each name is "s" with the counter appended, and i runs from 1 to 7 inclusive. That gives
		// s1, s2 and so on up to s7, seven registrations after the classes. Raising the bound to 9
		// would add s8 and s9, since the loop has no other input.
		for (i = 1; i <= 7; ++i) {
			context.registerName(new StringBuffer().append("s").append(i).toString());
		}
	}

	/**
	 * Initialize the style sheets.
	 */
	private void initStyles() {
		// Builds two rule arrays and assigns them to inherited fields. hiddenChildren gets 32
		// rules whose selectors pass false as the fourth Selector argument, and children gets 6
		// that pass true. Every property here is tagged 16384, unlike the inline declarations in
		// createDocument. The last Selector argument counts down within each array, so index plus
		// that number is 32 in hiddenChildren and 6 in children. For example styles[8] uses 24 and
		// children[2] uses 4, and inserting a rule mid-array breaks that pattern unless later
		// numbers shift.
		StyleDeclaration[] styles;

		StyleDeclaration adPopupRule;
		adPopupRule = new StyleDeclaration();
		// Strings in the first Selector position match values passed to setElementId in
		// createDocument, such as adpopup and messageBox. Strings in the second match setClassName
		// values, such as pageheader and menu. The third holds a tag name: div, img, a, span,
		// input, button or body.
		adPopupRule.setSelector(new Selector("adpopup", null, "div", false, null, null, 32));
		adPopupRule.setLength((short) 16384, 65568, 0, 2);
		adPopupRule.setValue((short) 16384, 65570, "none");
		adPopupRule.setValue((short) 16384, 27, new Color(0));
		adPopupRule.setValue((short) 16384, 22, "solid");
		adPopupRule.setLength((short) 16384, 65559, 0, 2);
		adPopupRule.setValue((short) 16384, 30, new Color(0));
		adPopupRule.setValue((short) 16384, 31, "solid");
		adPopupRule.setValue((short) 16384, 131084, "center");
		adPopupRule.setLength((short) 16384, 65565, 0, 2);
		adPopupRule.setValue((short) 16384, 24, new Color(0));
		adPopupRule.setLength((short) 16384, 65591, 12, 20);
		adPopupRule.setLength((short) 16384, 65590, 15, 10);
		adPopupRule.setValue((short) 16384, 28, "solid");
		adPopupRule.setLength((short) 16384, 65584, 0, 1);
		adPopupRule.setLength((short) 16384, 65582, 0, 1);
		adPopupRule.setValue((short) 16384, 65589, "fixed");
		adPopupRule.setLength((short) 16384, 65562, 0, 2);
		adPopupRule.setValue((short) 16384, 131082, new Color(0));
		adPopupRule.setValue((short) 16384, 16, new Color(13813960));
		adPopupRule.setLength((short) 16384, 65583, 0, 1);
		adPopupRule.setLength((short) 16384, 65588, 14, 10);
		adPopupRule.setValue((short) 16384, 25, "solid");
		adPopupRule.setLength((short) 16384, 65585, 0, 1);
		adPopupRule.setLength((short) 16384, 65577, 10, 80);
		adPopupRule.setValue((short) 16384, 21, new Color(0));
		// The array is sized 32 to hold exactly indices 0 through 31 below. An added rule needs a
		// larger size, because storing at index 32 throws ArrayIndexOutOfBoundsException.
		styles = new StyleDeclaration[32];
		styles[0] = adPopupRule;

		StyleDeclaration homeAwayRule;
		homeAwayRule = new StyleDeclaration();
		// homeaway, upgrade and pupgrade are small rules of two or three entries. upgrade and
		// pupgrade carry identical entries and differ only in the selector string and the count.
		homeAwayRule.setSelector(new Selector("homeaway", null, "div", false, null, null, 31));
		homeAwayRule.setValue((short) 16384, 16, new Color(0));
		homeAwayRule.setValue((short) 16384, 131082, new Color(16777215));
		styles[1] = homeAwayRule;

		StyleDeclaration upgradeRule;
		upgradeRule = new StyleDeclaration();
		upgradeRule.setSelector(new Selector("upgrade", null, "div", false, null, null, 30));
		upgradeRule.setValue((short) 16384, 16, new Color(16777113));
		upgradeRule.setValue((short) 16384, 65570, "none");
		upgradeRule.setValue((short) 16384, 131082, new Color(0));
		styles[2] = upgradeRule;

		StyleDeclaration pupgradeRule;
		pupgradeRule = new StyleDeclaration();
		pupgradeRule.setSelector(new Selector("pupgrade", null, "div", false, null, null, 29));
		pupgradeRule.setValue((short) 16384, 16, new Color(16777113));
		pupgradeRule.setValue((short) 16384, 65570, "none");
		pupgradeRule.setValue((short) 16384, 131082, new Color(0));
		styles[3] = pupgradeRule;

		StyleDeclaration messageBoxRule;
		messageBoxRule = new StyleDeclaration();
		// messageBoxRule holds the same 25 code and value pairs that createDocument puts under tag
		// 453 on the messageBox element itself. A change to one belongs in the other too.
		messageBoxRule.setSelector(new Selector("messageBox", null, "div", false, null, null, 28));
		messageBoxRule.setLength((short) 16384, 65568, 0, 2);
		messageBoxRule.setValue((short) 16384, 27, new Color(13421772));
		messageBoxRule.setValue((short) 16384, 22, "solid");
		messageBoxRule.setLength((short) 16384, 65559, 0, 2);
		messageBoxRule.setValue((short) 16384, 30, new Color(13421772));
		messageBoxRule.setValue((short) 16384, 196622, "hidden");
		messageBoxRule.setValue((short) 16384, 31, "solid");
		messageBoxRule.setValue((short) 16384, 131084, "center");
		messageBoxRule.setLength((short) 16384, 65565, 0, 2);
		messageBoxRule.setValue((short) 16384, 24, new Color(13421772));
		messageBoxRule.setLength((short) 16384, 65591, 12, 20);
		messageBoxRule.setValue((short) 16384, 28, "solid");
		messageBoxRule.setLength((short) 16384, 65584, 0, 7);
		messageBoxRule.setValue((short) 16384, 65589, "fixed");
		messageBoxRule.setLength((short) 16384, 65582, 0, 7);
		messageBoxRule.setLength((short) 16384, 65562, 0, 2);
		messageBoxRule.setValue((short) 16384, 131082, new Color(0));
		messageBoxRule.setValue((short) 16384, 65580, Constants.AUTO);
		messageBoxRule.setValue((short) 16384, 16, new Color(16777113));
		messageBoxRule.setValue((short) 16384, 25, "solid");
		messageBoxRule.setLength((short) 16384, 65583, 0, 7);
		messageBoxRule.setValue((short) 16384, 65579, Constants.AUTO);
		messageBoxRule.setLength((short) 16384, 65585, 0, 7);
		messageBoxRule.setLength((short) 16384, 65577, 10, 80);
		messageBoxRule.setValue((short) 16384, 21, new Color(13421772));
		styles[4] = messageBoxRule;

		StyleDeclaration advertRule;
		advertRule = new StyleDeclaration();
		// From advert onward, most rules pass null first and put their string in the second
		// position, the one that matches class names set in createDocument.
		advertRule.setSelector(new Selector(null, "advert", "div", false, null, null, 27));
		advertRule.setValue((short) 16384, 16, new Color(0));
		advertRule.setLength((short) 16384, 65577, 10, 100);
		advertRule.setValue((short) 16384, 131084, "center");
		styles[5] = advertRule;

		StyleDeclaration coverRule;
		coverRule = new StyleDeclaration();
		// cover and adimg carry the same fourteen entries on img tags. Only adimg has a focus
		// counterpart in children, which changes the Color(0) values under 24, 27, 30 and 21 to
		// Color(16711680).
		coverRule.setSelector(new Selector(null, "cover", "img", false, null, null, 26));
		coverRule.setLength((short) 16384, 65568, 0, 2);
		coverRule.setValue((short) 16384, 24, new Color(0));
		coverRule.setValue((short) 16384, 27, new Color(0));
		coverRule.setValue((short) 16384, 28, "solid");
		coverRule.setValue((short) 16384, 22, "solid");
		coverRule.setLength((short) 16384, 65559, 0, 2);
		coverRule.setValue((short) 16384, 30, new Color(0));
		coverRule.setLength((short) 16384, 65562, 0, 2);
		coverRule.setValue((short) 16384, 16, new Color(16777215));
		coverRule.setValue((short) 16384, 25, "solid");
		coverRule.setValue((short) 16384, 31, "solid");
		coverRule.setLength((short) 16384, 65577, 10, 90);
		coverRule.setLength((short) 16384, 65565, 0, 2);
		coverRule.setValue((short) 16384, 21, new Color(0));
		styles[6] = coverRule;

		StyleDeclaration adImageRule;
		adImageRule = new StyleDeclaration();
		adImageRule.setSelector(new Selector(null, "adimg", "img", false, null, null, 25));
		adImageRule.setLength((short) 16384, 65568, 0, 2);
		adImageRule.setValue((short) 16384, 24, new Color(0));
		adImageRule.setValue((short) 16384, 27, new Color(0));
		adImageRule.setValue((short) 16384, 28, "solid");
		adImageRule.setValue((short) 16384, 22, "solid");
		adImageRule.setLength((short) 16384, 65559, 0, 2);
		adImageRule.setValue((short) 16384, 30, new Color(0));
		adImageRule.setLength((short) 16384, 65562, 0, 2);
		adImageRule.setValue((short) 16384, 16, new Color(16777215));
		adImageRule.setValue((short) 16384, 25, "solid");
		adImageRule.setValue((short) 16384, 31, "solid");
		adImageRule.setLength((short) 16384, 65577, 10, 90);
		adImageRule.setLength((short) 16384, 65565, 0, 2);
		adImageRule.setValue((short) 16384, 21, new Color(0));
		styles[7] = adImageRule;

		StyleDeclaration pageHeaderRule;
		pageHeaderRule = new StyleDeclaration();
		// pageheader, fixedheader and sectionheader share twelve entries and differ only in
		// 131082. pageheader uses Color(16711680), and the other two use Color(16777215).
		pageHeaderRule.setSelector(new Selector(null, "pageheader", "div", false, null, null, 24));
		pageHeaderRule.setLength((short) 16384, 19, 11, 50);
		pageHeaderRule.setValue((short) 16384, 20, "repeat-x");
		pageHeaderRule.setValue((short) 16384, 16, new Color(0));
		pageHeaderRule.setValue((short) 16384, 17, "/res/headerbg.png");
		pageHeaderRule.setLength((short) 16384, 65583, 0, 5);
		pageHeaderRule.setLength((short) 16384, 65585, 0, 5);
		pageHeaderRule.setLength((short) 16384, 65584, 0, 5);
		pageHeaderRule.setValue((short) 16384, 196611, "bold");
		pageHeaderRule.setLength((short) 16384, 65582, 0, 5);
		pageHeaderRule.setLength((short) 16384, 18, 10, 0);
		pageHeaderRule.setLength((short) 16384, 65577, 10, 100);
		pageHeaderRule.setValue((short) 16384, 131082, new Color(16711680));
		styles[8] = pageHeaderRule;

		StyleDeclaration fixedHeaderRule;
		fixedHeaderRule = new StyleDeclaration();
		fixedHeaderRule.setSelector(new Selector(null, "fixedheader", "div", false, null, null, 23));
		fixedHeaderRule.setLength((short) 16384, 19, 11, 50);
		fixedHeaderRule.setValue((short) 16384, 20, "repeat-x");
		fixedHeaderRule.setValue((short) 16384, 16, new Color(0));
		fixedHeaderRule.setValue((short) 16384, 17, "/res/headerbg.png");
		fixedHeaderRule.setLength((short) 16384, 65583, 0, 5);
		fixedHeaderRule.setLength((short) 16384, 65585, 0, 5);
		fixedHeaderRule.setLength((short) 16384, 65584, 0, 5);
		fixedHeaderRule.setValue((short) 16384, 196611, "bold");
		fixedHeaderRule.setLength((short) 16384, 65582, 0, 5);
		fixedHeaderRule.setLength((short) 16384, 18, 10, 0);
		fixedHeaderRule.setLength((short) 16384, 65577, 10, 100);
		fixedHeaderRule.setValue((short) 16384, 131082, new Color(16777215));
		styles[9] = fixedHeaderRule;

		StyleDeclaration sectionHeaderRule;
		sectionHeaderRule = new StyleDeclaration();
		sectionHeaderRule.setSelector(new Selector(null, "sectionheader", "div", false, null, null, 22));
		sectionHeaderRule.setLength((short) 16384, 19, 11, 50);
		sectionHeaderRule.setValue((short) 16384, 20, "repeat-x");
		sectionHeaderRule.setValue((short) 16384, 16, new Color(0));
		sectionHeaderRule.setValue((short) 16384, 17, "/res/headerbg.png");
		sectionHeaderRule.setLength((short) 16384, 65583, 0, 5);
		sectionHeaderRule.setLength((short) 16384, 65585, 0, 5);
		sectionHeaderRule.setLength((short) 16384, 65584, 0, 5);
		sectionHeaderRule.setValue((short) 16384, 196611, "bold");
		sectionHeaderRule.setLength((short) 16384, 65582, 0, 5);
		sectionHeaderRule.setLength((short) 16384, 18, 10, 0);
		sectionHeaderRule.setLength((short) 16384, 65577, 10, 100);
		sectionHeaderRule.setValue((short) 16384, 131082, new Color(16777215));
		styles[10] = sectionHeaderRule;

		StyleDeclaration fixedHeaderWidthRule;
		fixedHeaderWidthRule = new StyleDeclaration();
		fixedHeaderWidthRule.setSelector(new Selector(null, "fixedheader", "div", false, null, null, 21));
		fixedHeaderWidthRule.setLength((short) 16384, 65577, 10, 100);
		styles[11] = fixedHeaderWidthRule;

		StyleDeclaration articleTextRule;
		articleTextRule = new StyleDeclaration();
		articleTextRule.setSelector(new Selector(null, "articletext", "div", false, null, null, 20));
		articleTextRule.setValue((short) 16384, 16, new Color(16777215));
		articleTextRule.setValue((short) 16384, 196609, "small");
		articleTextRule.setLength((short) 16384, 65583, 0, 3);
		articleTextRule.setLength((short) 16384, 65585, 0, 3);
		articleTextRule.setLength((short) 16384, 65584, 0, 3);
		articleTextRule.setLength((short) 16384, 65582, 0, 3);
		articleTextRule.setValue((short) 16384, 131082, new Color(0));
		styles[12] = articleTextRule;

		StyleDeclaration navigateButtonRule;
		navigateButtonRule = new StyleDeclaration();
		// A nested Selector with the string navigate and a count of 0 is passed as the sixth
		// argument, while the outer selector names the button tag. menuButtonRule uses the same
		// shape with menu.
		navigateButtonRule.setSelector(new Selector(null, null, "button", false, null, new Selector(null, "navigate", null, false, null, null, 0), 19));
		navigateButtonRule.setValue((short) 16384, 16, new Color(0));
		navigateButtonRule.setValue((short) 16384, 196609, "small");
		navigateButtonRule.setValue((short) 16384, 25, "none");
		navigateButtonRule.setValue((short) 16384, 28, "none");
		navigateButtonRule.setValue((short) 16384, 31, "none");
		navigateButtonRule.setValue((short) 16384, 22, "none");
		navigateButtonRule.setLength((short) 16384, 65577, 10, 33);
		navigateButtonRule.setValue((short) 16384, 131082, new Color(16777215));
		styles[13] = navigateButtonRule;

		StyleDeclaration leftLabelRule;
		leftLabelRule = new StyleDeclaration();
		// leftlabel and rightlabel differ only in the 65571 value, "left" versus "right". Each
		// sets the 65577 pair to 10,50.
		leftLabelRule.setSelector(new Selector(null, "leftlabel", "div", false, null, null, 18));
		leftLabelRule.setValue((short) 16384, 196611, "bold");
		leftLabelRule.setValue((short) 16384, 131084, "center");
		leftLabelRule.setLength((short) 16384, 65577, 10, 50);
		leftLabelRule.setValue((short) 16384, 65571, "left");
		styles[14] = leftLabelRule;

		StyleDeclaration rightLabelRule;
		rightLabelRule = new StyleDeclaration();
		rightLabelRule.setSelector(new Selector(null, "rightlabel", "div", false, null, null, 17));
		rightLabelRule.setValue((short) 16384, 196611, "bold");
		rightLabelRule.setValue((short) 16384, 131084, "center");
		rightLabelRule.setLength((short) 16384, 65577, 10, 50);
		rightLabelRule.setValue((short) 16384, 65571, "right");
		styles[15] = rightLabelRule;

		StyleDeclaration gameInfoRule;
		gameInfoRule = new StyleDeclaration();
		// gameInfo and nogames share Color(16711680) under 24, 27, 30 and 21 and Color(15658734)
		// under 16. gameInfo adds 0,3 under 65578, and nogames adds "bold" and "center".
		gameInfoRule.setSelector(new Selector(null, "gameInfo", "div", false, null, null, 16));
		gameInfoRule.setLength((short) 16384, 65568, 0, 1);
		gameInfoRule.setValue((short) 16384, 24, new Color(16711680));
		gameInfoRule.setValue((short) 16384, 27, new Color(16711680));
		gameInfoRule.setValue((short) 16384, 28, "solid");
		gameInfoRule.setValue((short) 16384, 22, "solid");
		gameInfoRule.setLength((short) 16384, 65559, 0, 1);
		gameInfoRule.setValue((short) 16384, 30, new Color(16711680));
		gameInfoRule.setLength((short) 16384, 65562, 0, 1);
		gameInfoRule.setLength((short) 16384, 65578, 0, 3);
		gameInfoRule.setValue((short) 16384, 16, new Color(15658734));
		gameInfoRule.setValue((short) 16384, 25, "solid");
		gameInfoRule.setValue((short) 16384, 31, "solid");
		gameInfoRule.setLength((short) 16384, 65577, 10, 100);
		gameInfoRule.setLength((short) 16384, 65565, 0, 1);
		gameInfoRule.setValue((short) 16384, 21, new Color(16711680));
		styles[16] = gameInfoRule;

		StyleDeclaration leftScoreRule;
		leftScoreRule = new StyleDeclaration();
		// leftscore, centerscore and rightscore set 65577 pairs of 10,30, 10,40 and 10,30.
		// leftscore and rightscore also set 196619 to 0,30, and only rightscore adds 65597
		// "middle".
		leftScoreRule.setSelector(new Selector(null, "leftscore", "div", false, null, null, 15));
		leftScoreRule.setValue((short) 16384, 131084, "left");
		leftScoreRule.setLength((short) 16384, 65577, 10, 30);
		leftScoreRule.setLength((short) 16384, 196619, 0, 30);
		leftScoreRule.setValue((short) 16384, 65571, "left");
		styles[17] = leftScoreRule;

		StyleDeclaration centerScoreRule;
		centerScoreRule = new StyleDeclaration();
		centerScoreRule.setSelector(new Selector(null, "centerscore", "div", false, null, null, 14));
		centerScoreRule.setLength((short) 16384, 65582, 0, 2);
		centerScoreRule.setLength((short) 16384, 65577, 10, 40);
		centerScoreRule.setValue((short) 16384, 65571, "left");
		styles[18] = centerScoreRule;

		StyleDeclaration centerContentRule;
		centerContentRule = new StyleDeclaration();
		centerContentRule.setSelector(new Selector(null, "centercontent", "div", false, null, null, 13));
		centerContentRule.setLength((short) 16384, 65577, 10, 100);
		centerContentRule.setValue((short) 16384, 131084, "center");
		styles[19] = centerContentRule;

		StyleDeclaration rightScoreRule;
		rightScoreRule = new StyleDeclaration();
		rightScoreRule.setSelector(new Selector(null, "rightscore", "div", false, null, null, 12));
		rightScoreRule.setValue((short) 16384, 131084, "right");
		rightScoreRule.setLength((short) 16384, 65577, 10, 30);
		rightScoreRule.setValue((short) 16384, 65597, "middle");
		rightScoreRule.setLength((short) 16384, 196619, 0, 30);
		rightScoreRule.setValue((short) 16384, 65571, "right");
		styles[20] = rightScoreRule;

		StyleDeclaration gameRecapLinkRule;
		gameRecapLinkRule = new StyleDeclaration();
		// gamerecaplink is the only rule on an a tag and the only one setting code 62. Its focus
		// counterpart in children changes 62 from "underline" to "none" and replaces the 16 and
		// 131082 colours.
		gameRecapLinkRule.setSelector(new Selector(null, "gamerecaplink", "a", false, null, null, 11));
		gameRecapLinkRule.setLength((short) 16384, 65568, 0, 0);
		gameRecapLinkRule.setValue((short) 16384, 62, "underline");
		gameRecapLinkRule.setValue((short) 16384, 16, new Color(15658734));
		gameRecapLinkRule.setValue((short) 16384, 196609, "small");
		gameRecapLinkRule.setLength((short) 16384, 65584, 0, 3);
		gameRecapLinkRule.setLength((short) 16384, 65559, 0, 0);
		gameRecapLinkRule.setValue((short) 16384, 131084, "left");
		gameRecapLinkRule.setLength((short) 16384, 65562, 0, 0);
		gameRecapLinkRule.setLength((short) 16384, 65565, 0, 0);
		gameRecapLinkRule.setValue((short) 16384, 131082, new Color(0));
		styles[21] = gameRecapLinkRule;

		StyleDeclaration teamLogoRule;
		teamLogoRule = new StyleDeclaration();
		teamLogoRule.setSelector(new Selector(null, "teamlogo", "img", false, null, null, 10));
		teamLogoRule.setValue((short) 16384, 65570, "inline");
		teamLogoRule.setLength((short) 16384, 65583, 0, 1);
		teamLogoRule.setLength((short) 16384, 65585, 0, 1);
		teamLogoRule.setLength((short) 16384, 65584, 0, 1);
		teamLogoRule.setLength((short) 16384, 65582, 0, 1);
		teamLogoRule.setLength((short) 16384, 65577, 10, 50);
		styles[22] = teamLogoRule;

		StyleDeclaration scoreRule;
		scoreRule = new StyleDeclaration();
		// score is the only rule on span tags and the only one using "x-large" for 196609.
		scoreRule.setSelector(new Selector(null, "score", "span", false, null, null, 9));
		scoreRule.setValue((short) 16384, 196609, "x-large");
		scoreRule.setLength((short) 16384, 65583, 0, 1);
		scoreRule.setLength((short) 16384, 65585, 0, 1);
		scoreRule.setLength((short) 16384, 65584, 0, 1);
		scoreRule.setLength((short) 16384, 65582, 0, 1);
		scoreRule.setLength((short) 16384, 65577, 10, 50);
		styles[23] = scoreRule;

		StyleDeclaration noGamesRule;
		noGamesRule = new StyleDeclaration();
		noGamesRule.setSelector(new Selector(null, "nogames", "div", false, null, null, 8));
		noGamesRule.setLength((short) 16384, 65568, 0, 1);
		noGamesRule.setValue((short) 16384, 24, new Color(16711680));
		noGamesRule.setValue((short) 16384, 27, new Color(16711680));
		noGamesRule.setValue((short) 16384, 28, "solid");
		noGamesRule.setValue((short) 16384, 196611, "bold");
		noGamesRule.setValue((short) 16384, 22, "solid");
		noGamesRule.setLength((short) 16384, 65559, 0, 1);
		noGamesRule.setValue((short) 16384, 30, new Color(16711680));
		noGamesRule.setLength((short) 16384, 65562, 0, 1);
		noGamesRule.setLength((short) 16384, 196619, 0, 30);
		noGamesRule.setValue((short) 16384, 16, new Color(15658734));
		noGamesRule.setValue((short) 16384, 25, "solid");
		noGamesRule.setLength((short) 16384, 65572, 0, 30);
		noGamesRule.setValue((short) 16384, 31, "solid");
		noGamesRule.setValue((short) 16384, 131084, "center");
		noGamesRule.setValue((short) 16384, 21, new Color(16711680));
		noGamesRule.setLength((short) 16384, 65565, 0, 1);
		styles[24] = noGamesRule;

		StyleDeclaration headerInputRule;
		headerInputRule = new StyleDeclaration();
		// The header input rule and its focus counterpart both select on the class string header
		// and the input tag. The focus rule keeps only two entries, 16 and 131082.
		headerInputRule.setSelector(new Selector(null, "header", "input", false, null, null, 7));
		headerInputRule.setLength((short) 16384, 65568, 0, 0);
		headerInputRule.setValue((short) 16384, 196609, "small");
		headerInputRule.setValue((short) 16384, 24, new Color(15921906));
		headerInputRule.setValue((short) 16384, 27, new Color(15921906));
		headerInputRule.setLength((short) 16384, 65584, 0, 5);
		headerInputRule.setValue((short) 16384, 28, "solid");
		headerInputRule.setLength((short) 16384, 65582, 0, 3);
		headerInputRule.setValue((short) 16384, 22, "solid");
		headerInputRule.setLength((short) 16384, 65559, 0, 1);
		headerInputRule.setValue((short) 16384, 30, new Color(15921906));
		headerInputRule.setLength((short) 16384, 65562, 0, 0);
		headerInputRule.setValue((short) 16384, 131082, new Color(0));
		headerInputRule.setValue((short) 16384, 16, new Color(16777215));
		headerInputRule.setLength((short) 16384, 65583, 0, 5);
		headerInputRule.setValue((short) 16384, 25, "solid");
		headerInputRule.setLength((short) 16384, 65585, 0, 3);
		headerInputRule.setValue((short) 16384, 31, "solid");
		headerInputRule.setLength((short) 16384, 65577, 10, 100);
		headerInputRule.setValue((short) 16384, 131084, "left");
		headerInputRule.setValue((short) 16384, 21, new Color(15921906));
		headerInputRule.setLength((short) 16384, 65565, 0, 0);
		styles[25] = headerInputRule;

		StyleDeclaration menuButtonRule;
		menuButtonRule = new StyleDeclaration();
		// menuButtonRule nests the menu class selector as navigateButtonRule does. Its sixteen
		// entries are the ones createDocument repeats, under tag 105, in each of the five menu
		// button declarations.
		menuButtonRule.setSelector(new Selector(null, null, "button", false, null, new Selector(null, "menu", null, false, null, null, 0), 6));
		menuButtonRule.setValue((short) 16384, 20, "repeat-x");
		menuButtonRule.setValue((short) 16384, 17, "/res/headerbg.png");
		menuButtonRule.setLength((short) 16384, 65584, 0, 2);
		menuButtonRule.setValue((short) 16384, 28, "none");
		menuButtonRule.setLength((short) 16384, 18, 10, 0);
		menuButtonRule.setLength((short) 16384, 65582, 0, 2);
		menuButtonRule.setValue((short) 16384, 22, "none");
		menuButtonRule.setValue((short) 16384, 131082, new Color(16777215));
		menuButtonRule.setLength((short) 16384, 19, 11, 50);
		menuButtonRule.setLength((short) 16384, 65578, 0, 2);
		menuButtonRule.setValue((short) 16384, 16, new Color(0));
		menuButtonRule.setLength((short) 16384, 65583, 0, 2);
		menuButtonRule.setValue((short) 16384, 25, "none");
		menuButtonRule.setLength((short) 16384, 65585, 0, 2);
		menuButtonRule.setValue((short) 16384, 31, "none");
		menuButtonRule.setLength((short) 16384, 65577, 10, 100);
		styles[26] = menuButtonRule;

		StyleDeclaration fullPageButtonRule;
		fullPageButtonRule = new StyleDeclaration();
		// fullpagebutton is the only rule pointing 17 at /res/button.png. Its focus counterpart in
		// children points 17 at /res/menuover.png, the path the menu buttons use on focus.
		fullPageButtonRule.setSelector(new Selector(null, "fullpagebutton", "input", false, null, null, 5));
		fullPageButtonRule.setLength((short) 16384, 19, 11, 50);
		fullPageButtonRule.setValue((short) 16384, 20, "repeat-x");
		fullPageButtonRule.setValue((short) 16384, 16, new Color(16777215));
		fullPageButtonRule.setValue((short) 16384, 196609, "small");
		fullPageButtonRule.setValue((short) 16384, 17, "/res/button.png");
		fullPageButtonRule.setLength((short) 16384, 65583, 0, 5);
		fullPageButtonRule.setLength((short) 16384, 65585, 0, 5);
		fullPageButtonRule.setLength((short) 16384, 65584, 0, 5);
		fullPageButtonRule.setLength((short) 16384, 65582, 0, 5);
		fullPageButtonRule.setLength((short) 16384, 18, 10, 0);
		fullPageButtonRule.setLength((short) 16384, 65577, 10, 90);
		fullPageButtonRule.setValue((short) 16384, 131082, new Color(0));
		styles[27] = fullPageButtonRule;

		StyleDeclaration softKeyRule;
		softKeyRule = new StyleDeclaration();
		// The softkey, navigate and menu rules pass null as the tag, so their selectors hold only
		// the class string. softKeyRule's two colours equal the 66-tagged values on the soft-key
		// bar and Menu key.
		softKeyRule.setSelector(new Selector(null, "softkey", null, false, null, null, 4));
		softKeyRule.setValue((short) 16384, 16, new Color(16711680));
		softKeyRule.setValue((short) 16384, 131082, new Color(16777215));
		styles[28] = softKeyRule;

		StyleDeclaration navigateRule;
		navigateRule = new StyleDeclaration();
		navigateRule.setSelector(new Selector(null, "navigate", null, false, null, null, 3));
		navigateRule.setValue((short) 16384, 196609, "small");
		navigateRule.setValue((short) 16384, 16, new Color(0));
		navigateRule.setLength((short) 16384, 65577, 10, 100);
		navigateRule.setLength((short) 16384, 196619, 0, 16);
		navigateRule.setValue((short) 16384, 131082, new Color(16777215));
		styles[29] = navigateRule;

		StyleDeclaration menuRule;
		menuRule = new StyleDeclaration();
		menuRule.setSelector(new Selector(null, "menu", null, false, null, null, 2));
		menuRule.setValue((short) 16384, 196609, "small");
		menuRule.setLength((short) 16384, 65590, 0, 0);
		menuRule.setValue((short) 16384, 65589, "fixed");
		menuRule.setLength((short) 16384, 65586, 0, 0);
		styles[30] = menuRule;

		StyleDeclaration bodyRule;
		bodyRule = new StyleDeclaration();
		// bodyRule matches only on the tag body, with null in both string positions. It carries
		// the count 1 as the last entry of hiddenChildren.
		bodyRule.setSelector(new Selector(null, null, "body", false, null, null, 1));
		bodyRule.setLength((short) 16384, 65580, 0, 0);
		bodyRule.setLength((short) 16384, 65578, 0, 0);
		bodyRule.setValue((short) 16384, 16, new Color(16777215));
		bodyRule.setLength((short) 16384, 65579, 0, 0);
		bodyRule.setLength((short) 16384, 65581, 0, 0);
		bodyRule.setValue((short) 16384, 196608, "times");
		bodyRule.setValue((short) 16384, 131082, new Color(139));
		styles[31] = bodyRule;

		// Both fields are assigned, not appended to. Each call of initStyles, including the one
		// from every createDocument, replaces both arrays with new ones.
		hiddenChildren = styles;
		StyleDeclaration adImageFocusRule;
		adImageFocusRule = new StyleDeclaration();
		// A true fourth argument marks every rule in children. Each of the six has a false-flagged
		// twin with the same strings in hiddenChildren: styles[7], [13], [21], [25], [26] and [27]
		// in children order.
		adImageFocusRule.setSelector(new Selector(null, "adimg", "img", true, null, null, 6));
		adImageFocusRule.setLength((short) 16384, 65568, 0, 2);
		adImageFocusRule.setValue((short) 16384, 24, new Color(16711680));
		adImageFocusRule.setValue((short) 16384, 27, new Color(16711680));
		adImageFocusRule.setValue((short) 16384, 28, "solid");
		adImageFocusRule.setValue((short) 16384, 22, "solid");
		adImageFocusRule.setLength((short) 16384, 65559, 0, 2);
		adImageFocusRule.setValue((short) 16384, 30, new Color(16711680));
		adImageFocusRule.setLength((short) 16384, 65562, 0, 2);
		adImageFocusRule.setValue((short) 16384, 16, new Color(16777215));
		adImageFocusRule.setValue((short) 16384, 25, "solid");
		adImageFocusRule.setValue((short) 16384, 31, "solid");
		adImageFocusRule.setLength((short) 16384, 65577, 10, 90);
		adImageFocusRule.setLength((short) 16384, 65565, 0, 2);
		adImageFocusRule.setValue((short) 16384, 21, new Color(16711680));
		// Sized for exactly six focus rules, at indices 0 to 5, with counts running 6 down to 1.
		children = new StyleDeclaration[6];
		children[0] = adImageFocusRule;

		StyleDeclaration navigateButtonFocusRule;
		navigateButtonFocusRule = new StyleDeclaration();
		// The navigate button focus rule keeps two entries. It sets 131082 to Color(16711680)
		// where navigateButtonRule has Color(16777215), and keeps 16 at Color(0).
		navigateButtonFocusRule.setSelector(new Selector(null, null, "button", true, null, new Selector(null, "navigate", null, false, null, null, 0), 5));
		navigateButtonFocusRule.setValue((short) 16384, 16, new Color(0));
		navigateButtonFocusRule.setValue((short) 16384, 131082, new Color(16711680));
		children[1] = navigateButtonFocusRule;

		StyleDeclaration gameRecapLinkFocusRule;
		gameRecapLinkFocusRule = new StyleDeclaration();
		gameRecapLinkFocusRule.setSelector(new Selector(null, "gamerecaplink", "a", true, null, null, 4));
		gameRecapLinkFocusRule.setLength((short) 16384, 65568, 0, 0);
		gameRecapLinkFocusRule.setValue((short) 16384, 62, "none");
		gameRecapLinkFocusRule.setValue((short) 16384, 16, new Color(16711680));
		gameRecapLinkFocusRule.setLength((short) 16384, 65559, 0, 0);
		gameRecapLinkFocusRule.setLength((short) 16384, 65562, 0, 0);
		gameRecapLinkFocusRule.setLength((short) 16384, 65565, 0, 0);
		gameRecapLinkFocusRule.setValue((short) 16384, 131082, new Color(16777215));
		children[2] = gameRecapLinkFocusRule;

		StyleDeclaration headerInputFocusRule;
		headerInputFocusRule = new StyleDeclaration();
		headerInputFocusRule.setSelector(new Selector(null, "header", "input", true, null, null, 3));
		headerInputFocusRule.setValue((short) 16384, 16, new Color(16711680));
		headerInputFocusRule.setValue((short) 16384, 131082, new Color(16777215));
		children[3] = headerInputFocusRule;

		StyleDeclaration menuButtonFocusRule;
		menuButtonFocusRule = new StyleDeclaration();
		// This rule sets only code 17, to the same /res/menuover.png that createDocument passes to
		// setFocusValue on each menu button.
		menuButtonFocusRule.setSelector(new Selector(null, null, "button", true, null, new Selector(null, "menu", null, false, null, null, 0), 2));
		menuButtonFocusRule.setValue((short) 16384, 17, "/res/menuover.png");
		children[4] = menuButtonFocusRule;

		StyleDeclaration fullPageButtonFocusRule;
		fullPageButtonFocusRule = new StyleDeclaration();
		fullPageButtonFocusRule.setSelector(new Selector(null, "fullpagebutton", "input", true, null, null, 1));
		fullPageButtonFocusRule.setValue((short) 16384, 17, "/res/menuover.png");
		fullPageButtonFocusRule.setValue((short) 16384, 131082, new Color(16777215));
		children[5] = fullPageButtonFocusRule;
	}

	/**
	 * The scripts the page runs.
	 */
	private static String[] scriptNames = { "CJsScript", "globals", "analytics",
			"xmlhandler", "scores", "ads", "index", "utils", };

}
