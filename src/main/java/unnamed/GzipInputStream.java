/*
 * The stream refills a 512-byte input buffer from the source whenever the inflater has used all
 * its input. It inflates straight into the caller's array and returns as soon as any bytes come
 * out. It reports end of stream only after the inflater signals the end of the gzip stream.
 */
package unnamed;

import com.jcraft.jzlib.Inflater;
import com.jcraft.jzlib.JZlib;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a gzip-encoded HTTP body. CLDC has no java.util.zip (and no FilterInputStream, which jzlib's own
 * GZIPInputStream extends), so this stream drives jzlib's Inflater in gzip mode.
 */
public final class GzipInputStream extends InputStream
{
  private final InputStream in;
  private final Inflater inflater;
  private final byte[] input = new byte[512];
  private final byte[] one = new byte[1];
  private boolean finished;

  public GzipInputStream(InputStream source) throws IOException
  {
    in = source;
    inflater = new Inflater(JZlib.W_GZIP);
  }

  public int read() throws IOException
  {
    // The 0xFF mask turns a 0xFF byte into 255, so only a real end of stream returns -1.
    return read(one, 0, 1) == -1 ? -1 : one[0] & 0xFF;
  }

  public int read(byte[] b, int off, int len) throws IOException
  {
    if (len == 0)
    {
      return 0;
    }
    inflater.setOutput(b, off, len);
    while (!finished)
    {
      if (inflater.avail_in == 0)
      {
        int n = in.read(input, 0, input.length);
        if (n == -1)
        {
          // The source ending before the gzip end marker is an error, not a short read.
          throw new IOException("Unexpected end of gzip data");
        }
        inflater.setInput(input, 0, n, false);
      }
      int err = inflater.inflate(JZlib.Z_NO_FLUSH);
      if (err == JZlib.Z_STREAM_END)
      {
        finished = true;
      }
      else if (err != JZlib.Z_OK && err != JZlib.Z_BUF_ERROR)
      {
        throw new IOException("gzip error " + err + ": " + inflater.msg);
      }
      int done = len - inflater.avail_out;
      if (done > 0)
      {
        return done;
      }
    }
    // Reached once the stream has ended: returns the last bytes inflated, or -1 for this and every
    // later call.
    int done = len - inflater.avail_out;
    return done > 0 ? done : -1;
  }

  public void close() throws IOException
  {
    inflater.end();
    in.close();
  }
}
