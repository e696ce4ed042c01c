/*
 * Checks GzipInputStream against bodies packed by the JDK's GZIPOutputStream. A long XML body read
 * one byte at a time must inflate to exactly the original, and a body cut in half must raise
 * IOException instead of ending as if complete.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;
import org.junit.Test;

public class GzipInputStreamTest
{
  private static byte[] gzip(byte[] data) throws IOException
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Closing the GZIPOutputStream through try-with-resources writes the last block and the
    // trailer; taking the bytes before that gives an unfinished stream.
    try (GZIPOutputStream gz = new GZIPOutputStream(out))
    {
      gz.write(data);
    }
    return out.toByteArray();
  }

  /** Reads the stream byte by byte to the end, as HttpClient reads a response body. */
  private static byte[] readAll(InputStream in) throws IOException
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    int ch;
    while ((ch = in.read()) != -1)
    {
      out.write(ch);
    }
    return out.toByteArray();
  }

  @Test
  public void inflatesAGzipBodyReadByteByByte() throws IOException
  {
    StringBuilder body = new StringBuilder("<feedreader>");
    // 2000 elements of 17 to 20 bytes each make a body of roughly 38 KB, so inflation works
    // through many bytes instead of one small block.
    for (int i = 0; i < 2000; i++)
    {
      body.append("<article id=\"").append(i).append("\"/>");
    }
    byte[] plain = body.append("</feedreader>").toString().getBytes("UTF-8");

    byte[] read = readAll(new GzipInputStream(new ByteArrayInputStream(gzip(plain))));

    assertEquals(new String(plain, "UTF-8"), new String(read, "UTF-8"));
  }

  @Test
  public void aCutOffBodyIsAnError() throws IOException
  {
    byte[] packed = gzip("Page one. Page two.".getBytes("UTF-8"));
    // Half the packed length keeps the 10-byte header but drops the trailer and part of the data,
    // so the stream ends early.
    byte[] cut = new byte[packed.length / 2];
    System.arraycopy(packed, 0, cut, 0, cut.length);
    try
    {
      readAll(new GzipInputStream(new ByteArrayInputStream(cut)));
      fail("a truncated body must not read as complete");
    }
    catch (IOException expected)
    {
    }
  }
}
