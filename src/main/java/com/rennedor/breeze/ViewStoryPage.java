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
import unnamed.ScriptContext;
import unnamed.Selector;
import unnamed.SoftKeyBar;
import unnamed.StyleDeclaration;
import unnamed.TextNode;

public final class ViewStoryPage extends EventNode
{
    private static String scriptNames[] = { "CJsScript", "globals", "analytics", "viewstory", "ads", "utils" };

    public ViewStoryPage()
    {
        setName("viewstory.html");
    }

    public final ScriptContext createDocument()
    {
        ParentElement _parent = null; // for holding elements as they are being constructed
        Node _child3 = null; // for holding buttons and other leaf elements

        initStyles();
        ScriptContext _ds = ScriptContext.create(scriptNames, this);
        // body
        StyleDeclaration _style = new StyleDeclaration();
        _style.setLength((short) 17, 65578, 0, 0);
        _style.setLength((short) 17, 65580, 0, 0);
        _style.setValue((short) 17, 16, new Color(16777215));
        _style.setLength((short) 17, 65579, 0, 0);
        _style.setLength((short) 17, 65581, 0, 0);
        _style.setValue((short) 17, 196608, "times");
        _style.setValue((short) 17, 131082, new Color(139));
        context.setStyle(_style);
        context.setHeight(61);
        context.setPadding(21);
        context.setTagName("body");
        context.setProperty("onload", "body_onload");
        // page header
        _style = new StyleDeclaration();
        _style.setValue((short) 387, 20, "repeat-x");
        _style.setValue((short) 387, 17, "/res/headerbg.png");
        _style.setLength((short) 387, 65584, 0, 5);
        _style.setValue((short) 387, 196611, "bold");
        _style.setLength((short) 387, 65582, 0, 5);
        _style.setLength((short) 387, 18, 10, 0);
        _style.setValue((short) 387, 131082, new Color(16711680));
        _style.setLength((short) 387, 19, 11, 50);
        _style.setValue((short) 387, 16, new Color(0));
        _style.setLength((short) 387, 65583, 0, 5);
        _style.setLength((short) 387, 65585, 0, 5);
        _style.setLength((short) 387, 65577, 10, 100);
        _style.setValue((short) -32768, 196608, "times");
        _parent = new ParentElement(_style);
        _parent.setInitialCapacity(1);
        _parent.setClassName("pageheader");
        context.addChild(_parent);
        _parent.propagateFlag((short) 0);
        TextNode _text = new TextNode("Rink Report", _style);
        _parent.appendChild(_text);
        _text.propagateFlag((short) 0);
        // article title
        _style = new StyleDeclaration();
        _style.setValue((short) 371, 20, "repeat-x");
        _style.setValue((short) 371, 17, "/res/headerbg.png");
        _style.setLength((short) 371, 65584, 0, 5);
        _style.setValue((short) 371, 196611, "bold");
        _style.setLength((short) 371, 65582, 0, 5);
        _style.setLength((short) 371, 18, 10, 0);
        _style.setValue((short) 371, 131082, new Color(16777215));
        _style.setLength((short) 371, 19, 11, 50);
        _style.setValue((short) 371, 16, new Color(0));
        _style.setLength((short) 371, 65583, 0, 5);
        _style.setLength((short) 371, 65585, 0, 5);
        _style.setLength((short) 371, 65577, 10, 100);
        _style.setValue((short) -32768, 196608, "times");
        _parent = new ParentElement(_style);
        _parent.setInitialCapacity(1);
        _parent.setClassName("fixedheader");
        _parent.setElementId("articletitle");
        context.addChild(_parent);
        _parent.propagateFlag((short) 0);
        _text = new TextNode("Article", _style);
        _parent.appendChild(_text);
        _text.propagateFlag((short) 0);
        // article author
        _style = new StyleDeclaration();
        _style.setValue((short) 371, 20, "repeat-x");
        _style.setValue((short) 371, 17, "/res/headerbg.png");
        _style.setLength((short) 371, 65584, 0, 5);
        _style.setValue((short) 371, 196611, "bold");
        _style.setLength((short) 371, 65582, 0, 5);
        _style.setLength((short) 371, 18, 10, 0);
        _style.setValue((short) 371, 131082, new Color(16777215));
        _style.setLength((short) 371, 19, 11, 50);
        _style.setValue((short) 371, 16, new Color(0));
        _style.setLength((short) 371, 65583, 0, 5);
        _style.setLength((short) 371, 65585, 0, 5);
        _style.setLength((short) 371, 65577, 10, 100);
        _style.setValue((short) -32768, 196608, "times");
        _parent = new ParentElement(_style);
        _parent.setClassName("fixedheader");
        _parent.setElementId("articleauthor");
        context.addChild(_parent);
        _parent.propagateFlag((short) 0);
        // article time
        _style = new StyleDeclaration();
        _style.setValue((short) 371, 20, "repeat-x");
        _style.setValue((short) 371, 17, "/res/headerbg.png");
        _style.setLength((short) 371, 65584, 0, 5);
        _style.setValue((short) 371, 196611, "bold");
        _style.setLength((short) 371, 65582, 0, 5);
        _style.setLength((short) 371, 18, 10, 0);
        _style.setValue((short) 371, 131082, new Color(16777215));
        _style.setLength((short) 371, 19, 11, 50);
        _style.setValue((short) 371, 16, new Color(0));
        _style.setLength((short) 371, 65583, 0, 5);
        _style.setLength((short) 371, 65585, 0, 5);
        _style.setLength((short) 371, 65577, 10, 100);
        _style.setValue((short) -32768, 196608, "times");
        _parent = new ParentElement(_style);
        _parent.setClassName("fixedheader");
        _parent.setElementId("articletime");
        context.addChild(_parent);
        _parent.propagateFlag((short) 0);
        // previous page bar
        _style = new StyleDeclaration();
        _style.setValue((short) 16384, 65570, "none");
        _style.setValue((short) 16384, 131084, "center");
        _style.setValue((short) -32768, 196608, "times");
        _style.setValue((short) -32768, 131082, new Color(139));
        _parent = new ParentElement(_style);
        _parent.setInitialCapacity(3);
        _parent.setElementId("prev");
        context.addChild(_parent);
        _parent.propagateFlag((short) 0);
        _style = new StyleDeclaration();
        _style.setValue((short) 83, 20, "repeat-x");
        _style.setValue((short) 83, 196609, "small");
        _style.setValue((short) 83, 17, "/res/button.png");
        _style.setLength((short) 83, 65584, 0, 5);
        _style.setLength((short) 83, 65582, 0, 5);
        _style.setLength((short) 83, 18, 10, 0);
        _style.setValue((short) 83, 131082, new Color(0));
        _style.setLength((short) 83, 19, 11, 50);
        _style.setValue((short) 83, 16, new Color(16777215));
        _style.setLength((short) 83, 65583, 0, 5);
        _style.setLength((short) 83, 65585, 0, 5);
        _style.setLength((short) 83, 65577, 10, 90);
        _style.setValue((short) -32768, 131084, "center");
        _style.setValue((short) -32768, 196608, "times");
        _child3 = new Button("button", "Previous Page..", _style);
        _child3.setStyleProperty(17, "/res/menuover.png");
        _child3.setStyleProperty(131082, new Color(16777215));
        _child3.setClassName("fullpagebutton");
        _child3.setElementId("prevbutton");
        _child3.setProperty("onclick", "u7_input1_onclick");
        _parent.appendChild(_child3);
        _child3.propagateFlag((short) 0);
        // article text
        _style = new StyleDeclaration();
        _style.setValue((short) 323, 196609, "small");
        _style.setValue((short) 323, 16, new Color(16777215));
        _style.setLength((short) 323, 65583, 0, 3);
        _style.setLength((short) 323, 65585, 0, 3);
        _style.setLength((short) 323, 65584, 0, 3);
        _style.setLength((short) 323, 65582, 0, 3);
        _style.setValue((short) -32768, 196608, "times");
        _style.setValue((short) 323, 131082, new Color(0));
        _parent = new ParentElement(_style);
        _parent.setInitialCapacity(3);
        _parent.setClassName("articletext");
        _parent.setElementId("story");
        context.addChild(_parent);
        _parent.propagateFlag((short) 0);
        _style = new StyleDeclaration();
        _style.setValue((short) -32768, 196609, "small");
        _style.setValue((short) -32768, 196608, "times");
        _style.setValue((short) -32768, 131082, new Color(0));
        ParentElement _box = new ParagraphBox(false, _style);
        _parent.appendChild(_box);
        _box.propagateFlag((short) 0);
        _text = new TextNode("We apologize but the article you are looking for can not be found.", _style);
        _box.appendChild(_text);
        _text.propagateFlag((short) 0);
        // next page bar
        _style = new StyleDeclaration();
        _style.setValue((short) 16384, 65570, "none");
        _style.setValue((short) 16384, 131084, "center");
        _style.setValue((short) -32768, 196608, "times");
        _style.setValue((short) -32768, 131082, new Color(139));
        _parent = new ParentElement(_style);
        _parent.setInitialCapacity(3);
        _parent.setElementId("next");
        context.addChild(_parent);
        _parent.propagateFlag((short) 0);
        _style = new StyleDeclaration();
        _style.setValue((short) 83, 20, "repeat-x");
        _style.setValue((short) 83, 196609, "small");
        _style.setValue((short) 83, 17, "/res/button.png");
        _style.setLength((short) 83, 65584, 0, 5);
        _style.setLength((short) 83, 65582, 0, 5);
        _style.setLength((short) 83, 18, 10, 0);
        _style.setValue((short) 83, 131082, new Color(0));
        _style.setLength((short) 83, 19, 11, 50);
        _style.setValue((short) 83, 16, new Color(16777215));
        _style.setLength((short) 83, 65583, 0, 5);
        _style.setLength((short) 83, 65585, 0, 5);
        _style.setLength((short) 83, 65577, 10, 90);
        _style.setValue((short) -32768, 131084, "center");
        _style.setValue((short) -32768, 196608, "times");
        _child3 = new Button("button", "Next Page..", _style);
        _child3.setStyleProperty(17, "/res/menuover.png");
        _child3.setStyleProperty(131082, new Color(16777215));
        _child3.setClassName("fullpagebutton");
        _child3.setElementId("nextbutton");
        _child3.setProperty("onclick", "u7_input2_onclick");
        _parent.appendChild(_child3);
        _child3.propagateFlag((short) 0);
        // menu
        _style = new StyleDeclaration();
        _style.setValue((short) 16384, 196622, "hidden");
        _style.setValue((short) 34, 196609, "small");
        _style.setLength((short) 34, 65590, 0, 0);
        _style.setValue((short) 34, 65589, "fixed");
        _style.setValue((short) -32768, 196608, "times");
        _style.setValue((short) -32768, 131082, new Color(139));
        _style.setLength((short) 34, 65586, 0, 0);
        _parent = new ParentElement(_style);
        _parent.setInitialCapacity(13);
        _parent.setClassName("menu");
        _parent.setElementId("menu");
        context.addChild(_parent);
        _parent.propagateFlag((short) 0);
        _style = new StyleDeclaration();
        _style.setValue((short) 105, 20, "repeat-x");
        _style.setValue((short) -32768, 196609, "small");
        _style.setValue((short) 105, 17, "/res/headerbg.png");
        _style.setLength((short) 105, 65584, 0, 2);
        _style.setValue((short) 105, 28, "none");
        _style.setLength((short) 105, 18, 10, 0);
        _style.setLength((short) 105, 65582, 0, 2);
        _style.setValue((short) 105, 22, "none");
        _style.setValue((short) 105, 131082, new Color(16777215));
        _style.setLength((short) 105, 19, 11, 50);
        _style.setValue((short) -32768, 196622, "hidden");
        _style.setLength((short) 105, 65578, 0, 2);
        _style.setValue((short) 105, 16, new Color(0));
        _style.setLength((short) 105, 65583, 0, 2);
        _style.setValue((short) 105, 25, "none");
        _style.setLength((short) 105, 65585, 0, 2);
        _style.setValue((short) 105, 31, "none");
        _style.setLength((short) 105, 65577, 10, 100);
        _style.setValue((short) -32768, 196608, "times");
        _child3 = new ButtonElement("button", "Back", _style);
        _child3.setStyleProperty(17, "/res/menuover.png");
        _child3.setElementId("firstmenu");
        _child3.setProperty("onfocus", "u7_button1_onfocus");
        _child3.setProperty("onclick", "u7_button1_onclick");
        _child3.setProperty("onblur", "u7_button1_onblur");
        _parent.appendChild(_child3);
        _child3.propagateFlag((short) 0);
        _text = new TextNode(" ", _style);
        _parent.appendChild(_text);
        _text.propagateFlag((short) 0);
        _style = new StyleDeclaration();
        _style.setValue((short) 105, 20, "repeat-x");
        _style.setValue((short) -32768, 196609, "small");
        _style.setValue((short) 105, 17, "/res/headerbg.png");
        _style.setLength((short) 105, 65584, 0, 2);
        _style.setValue((short) 105, 28, "none");
        _style.setLength((short) 105, 18, 10, 0);
        _style.setLength((short) 105, 65582, 0, 2);
        _style.setValue((short) 105, 22, "none");
        _style.setValue((short) 105, 131082, new Color(16777215));
        _style.setLength((short) 105, 19, 11, 50);
        _style.setValue((short) -32768, 196622, "hidden");
        _style.setLength((short) 105, 65578, 0, 2);
        _style.setValue((short) 105, 16, new Color(0));
        _style.setLength((short) 105, 65583, 0, 2);
        _style.setValue((short) 105, 25, "none");
        _style.setLength((short) 105, 65585, 0, 2);
        _style.setValue((short) 105, 31, "none");
        _style.setLength((short) 105, 65577, 10, 100);
        _style.setValue((short) -32768, 196608, "times");
        _child3 = new ButtonElement("button", "News", _style);
        _child3.setStyleProperty(17, "/res/menuover.png");
        _child3.setProperty("onclick", "u7_button2_onclick");
        _parent.appendChild(_child3);
        _child3.propagateFlag((short) 0);
        _text = new TextNode(" ", _style);
        _parent.appendChild(_text);
        _text.propagateFlag((short) 0);
        _style = new StyleDeclaration();
        _style.setValue((short) 105, 20, "repeat-x");
        _style.setValue((short) -32768, 196609, "small");
        _style.setValue((short) 105, 17, "/res/headerbg.png");
        _style.setLength((short) 105, 65584, 0, 2);
        _style.setValue((short) 105, 28, "none");
        _style.setLength((short) 105, 18, 10, 0);
        _style.setLength((short) 105, 65582, 0, 2);
        _style.setValue((short) 105, 22, "none");
        _style.setValue((short) 105, 131082, new Color(16777215));
        _style.setLength((short) 105, 19, 11, 50);
        _style.setValue((short) -32768, 196622, "hidden");
        _style.setLength((short) 105, 65578, 0, 2);
        _style.setValue((short) 105, 16, new Color(0));
        _style.setLength((short) 105, 65583, 0, 2);
        _style.setValue((short) 105, 25, "none");
        _style.setLength((short) 105, 65585, 0, 2);
        _style.setValue((short) 105, 31, "none");
        _style.setLength((short) 105, 65577, 10, 100);
        _style.setValue((short) -32768, 196608, "times");
        _child3 = new ButtonElement("button", "Scores", _style);
        _child3.setStyleProperty(17, "/res/menuover.png");
        _child3.setProperty("onclick", "u7_button3_onclick");
        _parent.appendChild(_child3);
        _child3.propagateFlag((short) 0);
        _text = new TextNode(" ", _style);
        _parent.appendChild(_text);
        _text.propagateFlag((short) 0);
        _style = new StyleDeclaration();
        _style.setValue((short) 105, 20, "repeat-x");
        _style.setValue((short) -32768, 196609, "small");
        _style.setValue((short) 105, 17, "/res/headerbg.png");
        _style.setLength((short) 105, 65584, 0, 2);
        _style.setValue((short) 105, 28, "none");
        _style.setLength((short) 105, 18, 10, 0);
        _style.setLength((short) 105, 65582, 0, 2);
        _style.setValue((short) 105, 22, "none");
        _style.setValue((short) 105, 131082, new Color(16777215));
        _style.setLength((short) 105, 19, 11, 50);
        _style.setValue((short) -32768, 196622, "hidden");
        _style.setLength((short) 105, 65578, 0, 2);
        _style.setValue((short) 105, 16, new Color(0));
        _style.setLength((short) 105, 65583, 0, 2);
        _style.setValue((short) 105, 25, "none");
        _style.setLength((short) 105, 65585, 0, 2);
        _style.setValue((short) 105, 31, "none");
        _style.setLength((short) 105, 65577, 10, 100);
        _style.setValue((short) -32768, 196608, "times");
        _child3 = new ButtonElement("button", "About", _style);
        _child3.setStyleProperty(17, "/res/menuover.png");
        _child3.setProperty("onclick", "u7_button4_onclick");
        _parent.appendChild(_child3);
        _child3.propagateFlag((short) 0);
        _text = new TextNode(" ", _style);
        _parent.appendChild(_text);
        _text.propagateFlag((short) 0);
        _style = new StyleDeclaration();
        _style.setValue((short) 105, 20, "repeat-x");
        _style.setValue((short) -32768, 196609, "small");
        _style.setValue((short) 105, 17, "/res/headerbg.png");
        _style.setLength((short) 105, 65584, 0, 2);
        _style.setValue((short) 105, 28, "none");
        _style.setLength((short) 105, 18, 10, 0);
        _style.setLength((short) 105, 65582, 0, 2);
        _style.setValue((short) 105, 22, "none");
        _style.setValue((short) 105, 131082, new Color(16777215));
        _style.setLength((short) 105, 19, 11, 50);
        _style.setValue((short) -32768, 196622, "hidden");
        _style.setLength((short) 105, 65578, 0, 2);
        _style.setValue((short) 105, 16, new Color(0));
        _style.setLength((short) 105, 65583, 0, 2);
        _style.setValue((short) 105, 25, "none");
        _style.setLength((short) 105, 65585, 0, 2);
        _style.setValue((short) 105, 31, "none");
        _style.setLength((short) 105, 65577, 10, 100);
        _style.setValue((short) -32768, 196608, "times");
        _child3 = new ButtonElement("button", "Help", _style);
        _child3.setStyleProperty(17, "/res/menuover.png");
        _child3.setProperty("onclick", "u7_button5_onclick");
        _parent.appendChild(_child3);
        _child3.propagateFlag((short) 0);
        _text = new TextNode(" ", _style);
        _parent.appendChild(_text);
        _text.propagateFlag((short) 0);
        _style = new StyleDeclaration();
        _style.setValue((short) 105, 20, "repeat-x");
        _style.setValue((short) -32768, 196609, "small");
        _style.setValue((short) 105, 17, "/res/headerbg.png");
        _style.setLength((short) 105, 65584, 0, 2);
        _style.setValue((short) 105, 28, "none");
        _style.setLength((short) 105, 18, 10, 0);
        _style.setLength((short) 105, 65582, 0, 2);
        _style.setValue((short) 105, 22, "none");
        _style.setValue((short) 105, 131082, new Color(16777215));
        _style.setLength((short) 105, 19, 11, 50);
        _style.setValue((short) -32768, 196622, "hidden");
        _style.setLength((short) 105, 65578, 0, 2);
        _style.setValue((short) 105, 16, new Color(0));
        _style.setLength((short) 105, 65583, 0, 2);
        _style.setValue((short) 105, 25, "none");
        _style.setLength((short) 105, 65585, 0, 2);
        _style.setValue((short) 105, 31, "none");
        _style.setLength((short) 105, 65577, 10, 100);
        _style.setValue((short) -32768, 196608, "times");
        _child3 = new ButtonElement("button", "Exit", _style);
        _child3.setStyleProperty(17, "/res/menuover.png");
        _child3.setElementId("lastmenu");
        _child3.setProperty("onfocus", "u7_button6_onfocus");
        _child3.setProperty("onclick", "u7_button6_onclick");
        _child3.setProperty("onblur", "u7_button6_onblur");
        _parent.appendChild(_child3);
        _child3.propagateFlag((short) 0);
        // message box
        _style = new StyleDeclaration();
        _style.setLength((short) 453, 65568, 0, 2);
        _style.setValue((short) 453, 27, new Color(13421772));
        _style.setLength((short) 453, 65559, 0, 2);
        _style.setValue((short) 453, 22, "solid");
        _style.setValue((short) 453, 30, new Color(13421772));
        _style.setValue((short) 453, 196622, "hidden");
        _style.setValue((short) 453, 31, "solid");
        _style.setValue((short) 453, 131084, "center");
        _style.setValue((short) -32768, 196608, "times");
        _style.setLength((short) 453, 65565, 0, 2);
        _style.setValue((short) 453, 24, new Color(13421772));
        _style.setLength((short) 453, 65591, 12, 20);
        _style.setLength((short) 453, 65584, 0, 7);
        _style.setValue((short) 453, 28, "solid");
        _style.setValue((short) 453, 65589, "fixed");
        _style.setLength((short) 453, 65582, 0, 7);
        _style.setLength((short) 453, 65562, 0, 2);
        _style.setValue((short) 453, 131082, new Color(0));
        _style.setValue((short) 453, 65580, Constants.AUTO);
        _style.setValue((short) 453, 16, new Color(16777113));
        _style.setValue((short) 453, 25, "solid");
        _style.setLength((short) 453, 65583, 0, 7);
        _style.setValue((short) 453, 65579, Constants.AUTO);
        _style.setLength((short) 453, 65585, 0, 7);
        _style.setLength((short) 453, 65577, 10, 80);
        _style.setValue((short) 453, 21, new Color(13421772));
        _parent = new ParentElement(_style);
        _parent.setElementId("messageBox");
        context.addChild(_parent);
        _parent.propagateFlag((short) 0);
        // ad popup
        _style = new StyleDeclaration();
        _style.setLength((short) 517, 65568, 0, 2);
        _style.setValue((short) 517, 65570, "none");
        _style.setValue((short) 517, 27, new Color(0));
        _style.setLength((short) 517, 65559, 0, 2);
        _style.setValue((short) 517, 22, "solid");
        _style.setValue((short) 517, 30, new Color(0));
        _style.setValue((short) 517, 31, "solid");
        _style.setValue((short) 517, 131084, "center");
        _style.setValue((short) -32768, 196608, "times");
        _style.setLength((short) 517, 65565, 0, 2);
        _style.setValue((short) 517, 24, new Color(0));
        _style.setLength((short) 517, 65590, 15, 10);
        _style.setLength((short) 517, 65591, 12, 20);
        _style.setValue((short) 517, 28, "solid");
        _style.setLength((short) 517, 65584, 0, 1);
        _style.setLength((short) 517, 65582, 0, 1);
        _style.setValue((short) 517, 65589, "fixed");
        _style.setLength((short) 517, 65562, 0, 2);
        _style.setValue((short) 517, 131082, new Color(0));
        _style.setValue((short) 517, 16, new Color(13813960));
        _style.setLength((short) 517, 65583, 0, 1);
        _style.setLength((short) 517, 65588, 14, 10);
        _style.setValue((short) 517, 25, "solid");
        _style.setLength((short) 517, 65585, 0, 1);
        _style.setLength((short) 517, 65577, 10, 80);
        _style.setValue((short) 517, 21, new Color(0));
        _parent = new ParentElement(_style);
        _parent.setInitialCapacity(7);
        _parent.setElementId("adpopup");
        context.addChild(_parent);
        _parent.propagateFlag((short) 0);
        _style = new StyleDeclaration();
        _style.setValue((short) -32768, 131084, "center");
        _style.setValue((short) -32768, 196608, "times");
        _style.setValue((short) -32768, 131082, new Color(0));
        _box = new ParagraphBox(false, _style);
        _box.setElementId("addetails");
        _parent.appendChild(_box);
        _box.propagateFlag((short) 0);
        _text = new TextNode("Learn more about this ad!", _style);
        _box.appendChild(_text);
        _text.propagateFlag((short) 0);
        _style = new StyleDeclaration();
        _style.setValue((short) -32768, 131084, "center");
        _style.setValue((short) -32768, 196608, "times");
        _style.setValue((short) -32768, 131082, new Color(0));
        _box = new ParentElement(_style);
        _box.setElementId("adoptions");
        _parent.appendChild(_box);
        _box.propagateFlag((short) 0);
        _style = new StyleDeclaration();
        _style.setValue((short) -32768, 131084, "center");
        _style.setValue((short) -32768, 196608, "times");
        _style.setValue((short) -32768, 131082, new Color(0));
        _child3 = new BreakElement(_style);
        _parent.appendChild(_child3);
        _child3.propagateFlag((short) 0);
        // soft keys
        _style = new StyleDeclaration();
        _style.setValue((short) 66, 16, new Color(16711680));
        _style.setValue((short) 66, 131082, new Color(16777215));
        {
            SoftKeyBar _term = new SoftKeyBar();
            setManager(_term);
            _term.setStyle(_style);
            _term.propagateFlag((short) 0);
            _style = new StyleDeclaration(); // for holding binding styles
            _style.setValue((short) 66, 16, new Color(16711680));
            _style.setValue((short) 66, 131082, new Color(16777215));
            {
                Button2 _button = new Button2("Back");
                _button.setStyle(_style);
                _button.propagateFlag((short) 0);
                _button.setProperty("onclick", "key0_onclick");
                _term.setSoftKey(_button, CanvasBase.leftSoftKey);
            }
            _style = new StyleDeclaration(); // for holding binding styles
            _style.setValue((short) 66, 16, new Color(16711680));
            _style.setValue((short) 66, 131082, new Color(16777215));
            {
                Button2 _button = new Button2("Menu");
                _button.setStyle(_style);
                _button.propagateFlag((short) 0);
                _button.setProperty("onclick", "key1_onclick");
                _term.setSoftKey(_button, CanvasBase.rightSoftKey);
            }
        }
        return _ds;
    }

    public final void setDocument(ScriptContext ds)
    {
        ds.registerName((String) null);
        ds.registerClass("CMDial", new DialPlugin().getClass(), new DialPlugin().getClass());
        ds.registerClass("CMLocalStore", new LocalStore().getClass(), new LocalStore().getClass());
        ds.registerClass("CMBrowseUrl", new BrowseBridge().getClass(), new BrowseBridge().getClass());
        ds.registerClass("CMXMLHttpRequest", new Listener().getClass(), new Listener().getClass());
        ds.registerClass("CMJSON", new JsonBridge().getClass(), new JsonBridge().getClass());
        new ApplicationInfo();
        ApplicationInfo.register(ds);
        for (int i = 1; i <= 5; i++)
            ds.registerName("s" + i);
    }

    private void initStyles()
    {
        StyleDeclaration selectors[] = new StyleDeclaration[32];
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector("adpopup", null, "div", false, null, null, 32));
            sd.setLength((short) 16384, 65568, 0, 2);
            sd.setValue((short) 16384, 65570, "none");
            sd.setValue((short) 16384, 27, new Color(0));
            sd.setValue((short) 16384, 22, "solid");
            sd.setLength((short) 16384, 65559, 0, 2);
            sd.setValue((short) 16384, 30, new Color(0));
            sd.setValue((short) 16384, 31, "solid");
            sd.setValue((short) 16384, 131084, "center");
            sd.setLength((short) 16384, 65565, 0, 2);
            sd.setValue((short) 16384, 24, new Color(0));
            sd.setLength((short) 16384, 65591, 12, 20);
            sd.setLength((short) 16384, 65590, 15, 10);
            sd.setValue((short) 16384, 28, "solid");
            sd.setLength((short) 16384, 65584, 0, 1);
            sd.setLength((short) 16384, 65582, 0, 1);
            sd.setValue((short) 16384, 65589, "fixed");
            sd.setLength((short) 16384, 65562, 0, 2);
            sd.setValue((short) 16384, 131082, new Color(0));
            sd.setValue((short) 16384, 16, new Color(13813960));
            sd.setLength((short) 16384, 65583, 0, 1);
            sd.setLength((short) 16384, 65588, 14, 10);
            sd.setValue((short) 16384, 25, "solid");
            sd.setLength((short) 16384, 65585, 0, 1);
            sd.setLength((short) 16384, 65577, 10, 80);
            sd.setValue((short) 16384, 21, new Color(0));
            selectors[0] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector("homeaway", null, "div", false, null, null, 31));
            sd.setValue((short) 16384, 16, new Color(0));
            sd.setValue((short) 16384, 131082, new Color(16777215));
            selectors[1] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector("upgrade", null, "div", false, null, null, 30));
            sd.setValue((short) 16384, 16, new Color(16777113));
            sd.setValue((short) 16384, 65570, "none");
            sd.setValue((short) 16384, 131082, new Color(0));
            selectors[2] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector("pupgrade", null, "div", false, null, null, 29));
            sd.setValue((short) 16384, 16, new Color(16777113));
            sd.setValue((short) 16384, 65570, "none");
            sd.setValue((short) 16384, 131082, new Color(0));
            selectors[3] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector("messageBox", null, "div", false, null, null, 28));
            sd.setLength((short) 16384, 65568, 0, 2);
            sd.setValue((short) 16384, 27, new Color(13421772));
            sd.setValue((short) 16384, 22, "solid");
            sd.setLength((short) 16384, 65559, 0, 2);
            sd.setValue((short) 16384, 30, new Color(13421772));
            sd.setValue((short) 16384, 196622, "hidden");
            sd.setValue((short) 16384, 31, "solid");
            sd.setValue((short) 16384, 131084, "center");
            sd.setLength((short) 16384, 65565, 0, 2);
            sd.setValue((short) 16384, 24, new Color(13421772));
            sd.setLength((short) 16384, 65591, 12, 20);
            sd.setValue((short) 16384, 28, "solid");
            sd.setLength((short) 16384, 65584, 0, 7);
            sd.setValue((short) 16384, 65589, "fixed");
            sd.setLength((short) 16384, 65582, 0, 7);
            sd.setLength((short) 16384, 65562, 0, 2);
            sd.setValue((short) 16384, 131082, new Color(0));
            sd.setValue((short) 16384, 65580, Constants.AUTO);
            sd.setValue((short) 16384, 16, new Color(16777113));
            sd.setValue((short) 16384, 25, "solid");
            sd.setLength((short) 16384, 65583, 0, 7);
            sd.setValue((short) 16384, 65579, Constants.AUTO);
            sd.setLength((short) 16384, 65585, 0, 7);
            sd.setLength((short) 16384, 65577, 10, 80);
            sd.setValue((short) 16384, 21, new Color(13421772));
            selectors[4] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "advert", "div", false, null, null, 27));
            sd.setValue((short) 16384, 16, new Color(0));
            sd.setLength((short) 16384, 65577, 10, 100);
            sd.setValue((short) 16384, 131084, "center");
            selectors[5] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "cover", "img", false, null, null, 26));
            sd.setLength((short) 16384, 65568, 0, 2);
            sd.setValue((short) 16384, 24, new Color(0));
            sd.setValue((short) 16384, 27, new Color(0));
            sd.setValue((short) 16384, 28, "solid");
            sd.setValue((short) 16384, 22, "solid");
            sd.setLength((short) 16384, 65559, 0, 2);
            sd.setValue((short) 16384, 30, new Color(0));
            sd.setLength((short) 16384, 65562, 0, 2);
            sd.setValue((short) 16384, 16, new Color(16777215));
            sd.setValue((short) 16384, 25, "solid");
            sd.setValue((short) 16384, 31, "solid");
            sd.setLength((short) 16384, 65577, 10, 90);
            sd.setLength((short) 16384, 65565, 0, 2);
            sd.setValue((short) 16384, 21, new Color(0));
            selectors[6] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "adimg", "img", false, null, null, 25));
            sd.setLength((short) 16384, 65568, 0, 2);
            sd.setValue((short) 16384, 24, new Color(0));
            sd.setValue((short) 16384, 27, new Color(0));
            sd.setValue((short) 16384, 28, "solid");
            sd.setValue((short) 16384, 22, "solid");
            sd.setLength((short) 16384, 65559, 0, 2);
            sd.setValue((short) 16384, 30, new Color(0));
            sd.setLength((short) 16384, 65562, 0, 2);
            sd.setValue((short) 16384, 16, new Color(16777215));
            sd.setValue((short) 16384, 25, "solid");
            sd.setValue((short) 16384, 31, "solid");
            sd.setLength((short) 16384, 65577, 10, 90);
            sd.setLength((short) 16384, 65565, 0, 2);
            sd.setValue((short) 16384, 21, new Color(0));
            selectors[7] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "pageheader", "div", false, null, null, 24));
            sd.setLength((short) 16384, 19, 11, 50);
            sd.setValue((short) 16384, 20, "repeat-x");
            sd.setValue((short) 16384, 16, new Color(0));
            sd.setValue((short) 16384, 17, "/res/headerbg.png");
            sd.setLength((short) 16384, 65583, 0, 5);
            sd.setLength((short) 16384, 65585, 0, 5);
            sd.setLength((short) 16384, 65584, 0, 5);
            sd.setValue((short) 16384, 196611, "bold");
            sd.setLength((short) 16384, 65582, 0, 5);
            sd.setLength((short) 16384, 18, 10, 0);
            sd.setLength((short) 16384, 65577, 10, 100);
            sd.setValue((short) 16384, 131082, new Color(16711680));
            selectors[8] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "fixedheader", "div", false, null, null, 23));
            sd.setLength((short) 16384, 19, 11, 50);
            sd.setValue((short) 16384, 20, "repeat-x");
            sd.setValue((short) 16384, 16, new Color(0));
            sd.setValue((short) 16384, 17, "/res/headerbg.png");
            sd.setLength((short) 16384, 65583, 0, 5);
            sd.setLength((short) 16384, 65585, 0, 5);
            sd.setLength((short) 16384, 65584, 0, 5);
            sd.setValue((short) 16384, 196611, "bold");
            sd.setLength((short) 16384, 65582, 0, 5);
            sd.setLength((short) 16384, 18, 10, 0);
            sd.setLength((short) 16384, 65577, 10, 100);
            sd.setValue((short) 16384, 131082, new Color(16777215));
            selectors[9] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "sectionheader", "div", false, null, null, 22));
            sd.setLength((short) 16384, 19, 11, 50);
            sd.setValue((short) 16384, 20, "repeat-x");
            sd.setValue((short) 16384, 16, new Color(0));
            sd.setValue((short) 16384, 17, "/res/headerbg.png");
            sd.setLength((short) 16384, 65583, 0, 5);
            sd.setLength((short) 16384, 65585, 0, 5);
            sd.setLength((short) 16384, 65584, 0, 5);
            sd.setValue((short) 16384, 196611, "bold");
            sd.setLength((short) 16384, 65582, 0, 5);
            sd.setLength((short) 16384, 18, 10, 0);
            sd.setLength((short) 16384, 65577, 10, 100);
            sd.setValue((short) 16384, 131082, new Color(16777215));
            selectors[10] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "fixedheader", "div", false, null, null, 21));
            sd.setLength((short) 16384, 65577, 10, 100);
            selectors[11] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "articletext", "div", false, null, null, 20));
            sd.setValue((short) 16384, 16, new Color(16777215));
            sd.setValue((short) 16384, 196609, "small");
            sd.setLength((short) 16384, 65583, 0, 3);
            sd.setLength((short) 16384, 65585, 0, 3);
            sd.setLength((short) 16384, 65584, 0, 3);
            sd.setLength((short) 16384, 65582, 0, 3);
            sd.setValue((short) 16384, 131082, new Color(0));
            selectors[12] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, null, "button", false, null,
                    new Selector(null, "navigate", null, false, null, null, 0), 19));
            sd.setValue((short) 16384, 16, new Color(0));
            sd.setValue((short) 16384, 196609, "small");
            sd.setValue((short) 16384, 25, "none");
            sd.setValue((short) 16384, 28, "none");
            sd.setValue((short) 16384, 31, "none");
            sd.setValue((short) 16384, 22, "none");
            sd.setLength((short) 16384, 65577, 10, 33);
            sd.setValue((short) 16384, 131082, new Color(16777215));
            selectors[13] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "leftlabel", "div", false, null, null, 18));
            sd.setValue((short) 16384, 196611, "bold");
            sd.setValue((short) 16384, 131084, "center");
            sd.setLength((short) 16384, 65577, 10, 50);
            sd.setValue((short) 16384, 65571, "left");
            selectors[14] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "rightlabel", "div", false, null, null, 17));
            sd.setValue((short) 16384, 196611, "bold");
            sd.setValue((short) 16384, 131084, "center");
            sd.setLength((short) 16384, 65577, 10, 50);
            sd.setValue((short) 16384, 65571, "right");
            selectors[15] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "gameInfo", "div", false, null, null, 16));
            sd.setLength((short) 16384, 65568, 0, 1);
            sd.setValue((short) 16384, 24, new Color(16711680));
            sd.setValue((short) 16384, 27, new Color(16711680));
            sd.setValue((short) 16384, 28, "solid");
            sd.setValue((short) 16384, 22, "solid");
            sd.setLength((short) 16384, 65559, 0, 1);
            sd.setValue((short) 16384, 30, new Color(16711680));
            sd.setLength((short) 16384, 65562, 0, 1);
            sd.setLength((short) 16384, 65578, 0, 3);
            sd.setValue((short) 16384, 16, new Color(15658734));
            sd.setValue((short) 16384, 25, "solid");
            sd.setValue((short) 16384, 31, "solid");
            sd.setLength((short) 16384, 65577, 10, 100);
            sd.setLength((short) 16384, 65565, 0, 1);
            sd.setValue((short) 16384, 21, new Color(16711680));
            selectors[16] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "leftscore", "div", false, null, null, 15));
            sd.setValue((short) 16384, 131084, "left");
            sd.setLength((short) 16384, 65577, 10, 30);
            sd.setLength((short) 16384, 196619, 0, 30);
            sd.setValue((short) 16384, 65571, "left");
            selectors[17] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "centerscore", "div", false, null, null, 14));
            sd.setLength((short) 16384, 65582, 0, 2);
            sd.setLength((short) 16384, 65577, 10, 40);
            sd.setValue((short) 16384, 65571, "left");
            selectors[18] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "centercontent", "div", false, null, null, 13));
            sd.setLength((short) 16384, 65577, 10, 100);
            sd.setValue((short) 16384, 131084, "center");
            selectors[19] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "rightscore", "div", false, null, null, 12));
            sd.setValue((short) 16384, 131084, "right");
            sd.setLength((short) 16384, 65577, 10, 30);
            sd.setValue((short) 16384, 65597, "middle");
            sd.setLength((short) 16384, 196619, 0, 30);
            sd.setValue((short) 16384, 65571, "right");
            selectors[20] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "gamerecaplink", "a", false, null, null, 11));
            sd.setLength((short) 16384, 65568, 0, 0);
            sd.setValue((short) 16384, 62, "underline");
            sd.setValue((short) 16384, 16, new Color(15658734));
            sd.setValue((short) 16384, 196609, "small");
            sd.setLength((short) 16384, 65584, 0, 3);
            sd.setLength((short) 16384, 65559, 0, 0);
            sd.setValue((short) 16384, 131084, "left");
            sd.setLength((short) 16384, 65562, 0, 0);
            sd.setLength((short) 16384, 65565, 0, 0);
            sd.setValue((short) 16384, 131082, new Color(0));
            selectors[21] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "teamlogo", "img", false, null, null, 10));
            sd.setValue((short) 16384, 65570, "inline");
            sd.setLength((short) 16384, 65583, 0, 1);
            sd.setLength((short) 16384, 65585, 0, 1);
            sd.setLength((short) 16384, 65584, 0, 1);
            sd.setLength((short) 16384, 65582, 0, 1);
            sd.setLength((short) 16384, 65577, 10, 50);
            selectors[22] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "score", "span", false, null, null, 9));
            sd.setValue((short) 16384, 196609, "x-large");
            sd.setLength((short) 16384, 65583, 0, 1);
            sd.setLength((short) 16384, 65585, 0, 1);
            sd.setLength((short) 16384, 65584, 0, 1);
            sd.setLength((short) 16384, 65582, 0, 1);
            sd.setLength((short) 16384, 65577, 10, 50);
            selectors[23] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "nogames", "div", false, null, null, 8));
            sd.setLength((short) 16384, 65568, 0, 1);
            sd.setValue((short) 16384, 24, new Color(16711680));
            sd.setValue((short) 16384, 27, new Color(16711680));
            sd.setValue((short) 16384, 28, "solid");
            sd.setValue((short) 16384, 196611, "bold");
            sd.setValue((short) 16384, 22, "solid");
            sd.setLength((short) 16384, 65559, 0, 1);
            sd.setValue((short) 16384, 30, new Color(16711680));
            sd.setLength((short) 16384, 65562, 0, 1);
            sd.setLength((short) 16384, 196619, 0, 30);
            sd.setValue((short) 16384, 16, new Color(15658734));
            sd.setValue((short) 16384, 25, "solid");
            sd.setLength((short) 16384, 65572, 0, 30);
            sd.setValue((short) 16384, 31, "solid");
            sd.setValue((short) 16384, 131084, "center");
            sd.setValue((short) 16384, 21, new Color(16711680));
            sd.setLength((short) 16384, 65565, 0, 1);
            selectors[24] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "header", "input", false, null, null, 7));
            sd.setLength((short) 16384, 65568, 0, 0);
            sd.setValue((short) 16384, 196609, "small");
            sd.setValue((short) 16384, 24, new Color(15921906));
            sd.setValue((short) 16384, 27, new Color(15921906));
            sd.setLength((short) 16384, 65584, 0, 5);
            sd.setValue((short) 16384, 28, "solid");
            sd.setLength((short) 16384, 65582, 0, 3);
            sd.setValue((short) 16384, 22, "solid");
            sd.setLength((short) 16384, 65559, 0, 1);
            sd.setValue((short) 16384, 30, new Color(15921906));
            sd.setLength((short) 16384, 65562, 0, 0);
            sd.setValue((short) 16384, 131082, new Color(0));
            sd.setValue((short) 16384, 16, new Color(16777215));
            sd.setLength((short) 16384, 65583, 0, 5);
            sd.setValue((short) 16384, 25, "solid");
            sd.setLength((short) 16384, 65585, 0, 3);
            sd.setValue((short) 16384, 31, "solid");
            sd.setLength((short) 16384, 65577, 10, 100);
            sd.setValue((short) 16384, 131084, "left");
            sd.setValue((short) 16384, 21, new Color(15921906));
            sd.setLength((short) 16384, 65565, 0, 0);
            selectors[25] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, null, "button", false, null,
                    new Selector(null, "menu", null, false, null, null, 0), 6));
            sd.setValue((short) 16384, 20, "repeat-x");
            sd.setValue((short) 16384, 17, "/res/headerbg.png");
            sd.setLength((short) 16384, 65584, 0, 2);
            sd.setValue((short) 16384, 28, "none");
            sd.setLength((short) 16384, 18, 10, 0);
            sd.setLength((short) 16384, 65582, 0, 2);
            sd.setValue((short) 16384, 22, "none");
            sd.setValue((short) 16384, 131082, new Color(16777215));
            sd.setLength((short) 16384, 19, 11, 50);
            sd.setLength((short) 16384, 65578, 0, 2);
            sd.setValue((short) 16384, 16, new Color(0));
            sd.setLength((short) 16384, 65583, 0, 2);
            sd.setValue((short) 16384, 25, "none");
            sd.setLength((short) 16384, 65585, 0, 2);
            sd.setValue((short) 16384, 31, "none");
            sd.setLength((short) 16384, 65577, 10, 100);
            selectors[26] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "fullpagebutton", "input", false, null, null, 5));
            sd.setLength((short) 16384, 19, 11, 50);
            sd.setValue((short) 16384, 20, "repeat-x");
            sd.setValue((short) 16384, 16, new Color(16777215));
            sd.setValue((short) 16384, 196609, "small");
            sd.setValue((short) 16384, 17, "/res/button.png");
            sd.setLength((short) 16384, 65583, 0, 5);
            sd.setLength((short) 16384, 65585, 0, 5);
            sd.setLength((short) 16384, 65584, 0, 5);
            sd.setLength((short) 16384, 65582, 0, 5);
            sd.setLength((short) 16384, 18, 10, 0);
            sd.setLength((short) 16384, 65577, 10, 90);
            sd.setValue((short) 16384, 131082, new Color(0));
            selectors[27] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "softkey", null, false, null, null, 4));
            sd.setValue((short) 16384, 16, new Color(16711680));
            sd.setValue((short) 16384, 131082, new Color(16777215));
            selectors[28] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "navigate", null, false, null, null, 3));
            sd.setValue((short) 16384, 196609, "small");
            sd.setValue((short) 16384, 16, new Color(0));
            sd.setLength((short) 16384, 65577, 10, 100);
            sd.setLength((short) 16384, 196619, 0, 16);
            sd.setValue((short) 16384, 131082, new Color(16777215));
            selectors[29] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "menu", null, false, null, null, 2));
            sd.setValue((short) 16384, 196609, "small");
            sd.setLength((short) 16384, 65590, 0, 0);
            sd.setValue((short) 16384, 65589, "fixed");
            sd.setLength((short) 16384, 65586, 0, 0);
            selectors[30] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, null, "body", false, null, null, 1));
            sd.setLength((short) 16384, 65580, 0, 0);
            sd.setLength((short) 16384, 65578, 0, 0);
            sd.setValue((short) 16384, 16, new Color(16777215));
            sd.setLength((short) 16384, 65579, 0, 0);
            sd.setLength((short) 16384, 65581, 0, 0);
            sd.setValue((short) 16384, 196608, "times");
            sd.setValue((short) 16384, 131082, new Color(139));
            selectors[31] = sd;
        }
        hiddenChildren = selectors;
        // styles for focused elements
        selectors = new StyleDeclaration[6];
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "adimg", "img", true, null, null, 6));
            sd.setLength((short) 16384, 65568, 0, 2);
            sd.setValue((short) 16384, 24, new Color(16711680));
            sd.setValue((short) 16384, 27, new Color(16711680));
            sd.setValue((short) 16384, 28, "solid");
            sd.setValue((short) 16384, 22, "solid");
            sd.setLength((short) 16384, 65559, 0, 2);
            sd.setValue((short) 16384, 30, new Color(16711680));
            sd.setLength((short) 16384, 65562, 0, 2);
            sd.setValue((short) 16384, 16, new Color(16777215));
            sd.setValue((short) 16384, 25, "solid");
            sd.setValue((short) 16384, 31, "solid");
            sd.setLength((short) 16384, 65577, 10, 90);
            sd.setLength((short) 16384, 65565, 0, 2);
            sd.setValue((short) 16384, 21, new Color(16711680));
            selectors[0] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, null, "button", true, null,
                    new Selector(null, "navigate", null, false, null, null, 0), 5));
            sd.setValue((short) 16384, 16, new Color(0));
            sd.setValue((short) 16384, 131082, new Color(16711680));
            selectors[1] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "gamerecaplink", "a", true, null, null, 4));
            sd.setLength((short) 16384, 65568, 0, 0);
            sd.setValue((short) 16384, 62, "none");
            sd.setValue((short) 16384, 16, new Color(16711680));
            sd.setLength((short) 16384, 65559, 0, 0);
            sd.setLength((short) 16384, 65562, 0, 0);
            sd.setLength((short) 16384, 65565, 0, 0);
            sd.setValue((short) 16384, 131082, new Color(16777215));
            selectors[2] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "header", "input", true, null, null, 3));
            sd.setValue((short) 16384, 16, new Color(16711680));
            sd.setValue((short) 16384, 131082, new Color(16777215));
            selectors[3] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, null, "button", true, null,
                    new Selector(null, "menu", null, false, null, null, 0), 2));
            sd.setValue((short) 16384, 17, "/res/menuover.png");
            selectors[4] = sd;
        }
        {
            StyleDeclaration sd = new StyleDeclaration();
            sd.setSheet(new Selector(null, "fullpagebutton", "input", true, null, null, 1));
            sd.setValue((short) 16384, 17, "/res/menuover.png");
            sd.setValue((short) 16384, 131082, new Color(16777215));
            selectors[5] = sd;
        }
        children = selectors;
    }
}
