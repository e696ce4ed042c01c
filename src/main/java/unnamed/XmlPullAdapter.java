/*
 * Exposes a kXML pull parser to scripts. getChild returns a function value for each of eight
 * method names, the parser's current state as read-only properties, and the XmlPullParser
 * event-type constants. callMethod runs those methods by name on the same parser. initialize must
 * run first, because it stores the context and creates the parser. Parser and argument failures
 * become a script Error and give the UNDEFINED value.
 */
package unnamed;

import com.rennedor.util.ArgumentUtil;
import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import java.util.Vector;

public final class XmlPullAdapter implements PropertyHost
{
        /**
         * Both fields stay null until initialize runs.
         */
        private ScriptContext context = null;
        private KXmlParser parser = null;

        public final void initialize (ScriptContext context, Vector args)
        {
        
                this.context = context;
                this.parser = new KXmlParser ();
        }
        
        public final void setProperty (String name, ScriptValue value) {}
        
        /**
         * Returns null rather than a list of property names.
         */
        public final Vector getPropertyNames()
        {
                return null;
        }

        public final ScriptValue getChild (String name)
        {
                // Each lookup builds a new function value bound to this adapter and the method
                // name.
                if (name.equals("setInput") || name.equals("next")
                        || name.equals("nextTag") || name.equals("nextText")
                        || name.equals("require") || name.equals("getAttributeCount")
                        || name.equals("getAttributeName") || name.equals("getAttributeValue"))
                {
                        return new ScriptValue(this.context, new ScopedFunction(this.context, this, name));
                }

                try
                {
                        // Some of these getters can throw XmlPullParserException, for example
                        // isWhitespace on an event that is not text; the catch below turns that
                        // into a script Error.
                        if (name.equals("depth"))
                                return new ScriptValue(this.context, this.parser.getDepth());
                        else if (name.equals("eventType"))
                        return new ScriptValue(this.context, this.parser.getEventType());
                    else if (name.equals("inputEncoding"))
                            return new ScriptValue(this.context, this.parser.getInputEncoding());
                    else if (name.equals("lineNumber"))
                        return new ScriptValue(this.context, this.parser.getLineNumber());
                        else if (name.equals("name"))
                        return new ScriptValue(this.context, this.parser.getName());
                        else if (name.equals("text"))
                        return new ScriptValue(this.context, this.parser.getText());
                    else if (name.equals("isEmptyElementTag"))
                        return new ScriptValue(this.context, this.parser.isEmptyElementTag());
                    else if (name.equals("isWhitespace"))
                        return new ScriptValue(this.context, this.parser.isWhitespace());
                    else if (name.equals("START_DOCUMENT"))
                        return new ScriptValue(this.context, XmlPullParser.START_DOCUMENT);
                    else if (name.equals("END_DOCUMENT"))
                        return new ScriptValue(this.context, XmlPullParser.END_DOCUMENT);
                    else if (name.equals("TEXT"))
                        return new ScriptValue(this.context, XmlPullParser.TEXT);
                    else if (name.equals("START_TAG"))
                        return new ScriptValue(this.context, XmlPullParser.START_TAG);
                    else if (name.equals("END_TAG"))
                        return new ScriptValue(this.context, XmlPullParser.END_TAG);

                }
                catch (XmlPullParserException e)
                {
                        this.context.throwError("Error",e.getMessage());
                        return this.context.UNDEFINED;
                }

                // Names not matched above give null.
                return null;
        }

        public final ScriptValue callMethod (String name, Vector params)
        {
                // Stays null for setInput and require, since they produce no value.
                ScriptValue result = null;
                
                try
                {
                        if (name.equals("setInput"))
                        {
                                String xml = ArgumentUtil.argString(params,0,false);
                                String encoding = "UTF-8";
                                
                                // The encoding argument is read only when exactly two parameters
                                // are given; otherwise UTF-8 is used.
                                if (params.size() == 2)
                                        encoding = ArgumentUtil.argString(params,1,false);

                                // The string is encoded and then parsed with the same encoding, so
                                // the bytes and the parser agree. An unsupported encoding throws
                                // and is reported as a script Error.
                                java.io.ByteArrayInputStream bis = new java.io.ByteArrayInputStream (xml.getBytes(encoding));
                                
                                // Relaxed mode must be set before setInput starts parsing.
                                this.parser.setFeature("http://xmlpull.org/v1/doc/features.html#relaxed", true);
                                this.parser.setInput(bis, encoding);
                        }
                        else if (name.equals("next"))
                                result = new ScriptValue(this.context, this.parser.next());
                        else if (name.equals("nextTag"))
                            result = new ScriptValue(this.context, this.parser.nextTag());
                        else if (name.equals("nextText"))
                            result = new ScriptValue(this.context, this.parser.nextText());
                    else if (name.equals("require"))
                    {
                        // Takes an event type, a namespace and an element name, in that order.
                        // require returns nothing, but throws when the current event does not
                        // match.
                        int type = ArgumentUtil.argInt(params,0);
                        String namespace = ArgumentUtil.argString(params,1,false);
                        String elementName = ArgumentUtil.argString(params,2,false);
                        
                        this.parser.require(type, namespace, elementName);
                    }
                    else if (name.equals("getAttributeCount"))
                    {
                        result = new ScriptValue(this.context, this.parser.getAttributeCount());
                    }
                    else if (name.equals("getAttributeName"))
                    {
                        int index = ArgumentUtil.argInt(params,0);                        
                        
                        result = new ScriptValue(this.context, this.parser.getAttributeName(index));
                    }
                    else if (name.equals("getAttributeValue"))
                    {
                        String val = null;
                        
                        // With one argument it is an attribute index; with two, the second
                        // argument is the attribute name, looked up with a null namespace, and the
                        // first is ignored, so getAttributeValue(0, "id") reads the attribute
                        // named id.
                        if (params.size() == 1)
                        {
                                int index = ArgumentUtil.argInt(params,0);
                                                
                            val = this.parser.getAttributeValue(index);
                        }
                        else if (params.size() == 2)
                        {
                                String attributeName = ArgumentUtil.argString(params,1,false);
                                                
                            val = this.parser.getAttributeValue(null,attributeName);
                        }
                        else
                                throw new Exception("Invalid parameters: " + name);
                                                
                        // An absent attribute gives UNDEFINED instead of a null string.
                        if (val == null)
                            result = this.context.UNDEFINED;
                        else
                            result = new ScriptValue(this.context, val);
                    }

                    else
                                throw new Exception("Unexpected method: " + name);
                }
                catch (Exception e)
                {
                        // Every exception lands here, including I/O, pull-parser and argument
                        // errors; its message becomes a script Error, and the caller gets
                        // UNDEFINED.
                        this.context.throwError("Error",e.getMessage());
                        result = this.context.UNDEFINED;
                }
                
                return result;
        }        
}
