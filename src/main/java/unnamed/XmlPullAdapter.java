package unnamed;

import com.rennedor.util.ArgumentUtil;
import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;
import java.util.Vector;

public final class XmlPullAdapter implements PropertyHost
{
        private ScriptContext document = null;
        private KXmlParser parser = null;

        public final void initialize (ScriptContext _doc, Vector args)
        {
        
                this.document = _doc;
                this.parser = new KXmlParser ();
        }
        
        public final void setProperty (String name, ScriptValue value) {}
        
        public final Vector getPropertyNames()
        {
                return null;
        }

        public final ScriptValue getChild (String name)
        {
                if (name.equals("setInput") || name.equals("next")
                        || name.equals("nextTag") || name.equals("nextText")
                        || name.equals("require") || name.equals("getAttributeCount")
                        || name.equals("getAttributeName") || name.equals("getAttributeValue"))
                {
                        return new ScriptValue(this.document, new ScopedFunction(this.document, this, name));
                }

                try
                {
                        if (name.equals("depth"))
                                return new ScriptValue(this.document, this.parser.getDepth());
                        else if (name.equals("eventType"))
                        return new ScriptValue(this.document, this.parser.getEventType());
                    else if (name.equals("inputEncoding"))
                            return new ScriptValue(this.document, this.parser.getInputEncoding());
                    else if (name.equals("lineNumber"))
                        return new ScriptValue(this.document, this.parser.getLineNumber());
                        else if (name.equals("name"))
                        return new ScriptValue(this.document, this.parser.getName());
                        else if (name.equals("text"))
                        return new ScriptValue(this.document, this.parser.getText());
                    else if (name.equals("isEmptyElementTag"))
                        return new ScriptValue(this.document, this.parser.isEmptyElementTag());
                    else if (name.equals("isWhitespace"))
                        return new ScriptValue(this.document, this.parser.isWhitespace());
                    else if (name.equals("START_DOCUMENT"))
                        return new ScriptValue(this.document, 0L);
                    else if (name.equals("END_DOCUMENT"))
                        return new ScriptValue(this.document, 1L);
                    else if (name.equals("TEXT"))
                        return new ScriptValue(this.document, 4L);
                    else if (name.equals("START_TAG"))
                        return new ScriptValue(this.document, 2L);
                    else if (name.equals("END_TAG"))
                        return new ScriptValue(this.document, 3L);

                }
                catch (XmlPullParserException e)
                {
                        this.document.throwError("Error",e.getMessage());
                        return this.document.UNDEFINED;
                }

                return null;
        }

        public final ScriptValue callMethod (String name, Vector params)
        {
                ScriptValue result = null;
                
                try
                {
                        if (name.equals("setInput"))
                        {
                                String str = ArgumentUtil.argString(params,0,false);
                                String enc = "UTF-8";
                                
                                if (params.size() == 2)
                                        enc = ArgumentUtil.argString(params,1,false);

                                java.io.ByteArrayInputStream bis = new java.io.ByteArrayInputStream (str.getBytes(enc));
                                
                                this.parser.setFeature("http://xmlpull.org/v1/doc/features.html#relaxed", true);
                                this.parser.setInput(bis, enc);
                        }
                        else if (name.equals("next"))
                                result = new ScriptValue(this.document, this.parser.next());
                        else if (name.equals("nextTag"))
                            result = new ScriptValue(this.document, this.parser.nextTag());
                        else if (name.equals("nextText"))
                            result = new ScriptValue(this.document, this.parser.nextText());
                    else if (name.equals("require"))
                    {
                        int type = ArgumentUtil.argInt(params,0);
                        String namesp = ArgumentUtil.argString(params,1,false);
                        String name2 = ArgumentUtil.argString(params,2,false);
                        
                        this.parser.require(type, namesp, name2);
                    }
                    else if (name.equals("getAttributeCount"))
                    {
                        result = new ScriptValue(this.document, this.parser.getAttributeCount());
                    }
                    else if (name.equals("getAttributeName"))
                    {
                        int n = ArgumentUtil.argInt(params,0);                        
                        
                        result = new ScriptValue(this.document, this.parser.getAttributeName(n));
                    }
                    else if (name.equals("getAttributeValue"))
                    {
                        String val = null;
                        
                        if (params.size() == 1)
                        {
                                int n = ArgumentUtil.argInt(params,0);
                                                
                            val = this.parser.getAttributeValue(n);
                        }
                        else if (params.size() == 2)
                        {
                                String ns = null;
                                String n2 = ArgumentUtil.argString(params,1,false);
                                                
                            val = this.parser.getAttributeValue(ns,n2);
                        }
                        else
                                throw new Exception("Invalid parameters: " + name);
                                                
                        if (val == null)
                            result = this.document.UNDEFINED;
                        else
                            result = new ScriptValue(this.document, val);
                    }

                    else
                                throw new Exception("Unexpected method: " + name);
                }
                catch (Exception e)
                {
                        this.document.throwError("Error",e.getMessage());
                        result = this.document.UNDEFINED;
                }
                
                return result;
        }        
}
