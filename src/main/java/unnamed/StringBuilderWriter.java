/*
 * Collects everything written into an in-memory StringBuffer, which toString returns as one
 * string; flush and close do nothing, so writing can continue after close.
 */
package unnamed;

import java.io.Writer;

final class StringBuilderWriter extends Writer 
{
        private final StringBuffer buffer = new StringBuffer();
        
        public StringBuilderWriter() {}

          public final void write( char[] cbuf, int off, int len)
          {
               buffer.append(cbuf, off, len );

          }
          
          public final void write( String str )
          {
              buffer.append(str);
          }
          
            /**
             * Appends characters off through off + len - 1; a range outside the string throws
             * StringIndexOutOfBoundsException.
             */
            public final void write( String str, int off, int len)
            {
                 buffer.append(str.substring(off, off + len));

            }

            public final void flush() {}

            public final void close() {}
            
            public final String toString()
                {
                return buffer.toString();
                }
    }
